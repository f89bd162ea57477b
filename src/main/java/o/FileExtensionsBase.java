package o;

/**
 * The base of Kotlin's file-extension facade chain under the tree's names ({@link FileWalkKt}
 * extends it); none of its members are called.
 */
public abstract class FileExtensionsBase {
}
