/*
 * Declares no members, so a call such as FileExtensions.walk resolves to a static method inherited
 * through its superclasses.
 */
package o;

public final class FileExtensions extends FileExtensionsChain {
}
