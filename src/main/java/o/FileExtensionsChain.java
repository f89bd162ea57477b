package o;

/**
 * Supertype that its subtypes in this package extend; they add no members to it.
 */
public abstract class FileExtensionsChain extends FileWalkKt {}
