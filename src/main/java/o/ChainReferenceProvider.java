/*
 * Declares one accessor through which an implementer exposes its ChainReference.
 */
package o;

public interface ChainReferenceProvider {
    ChainReference getChainReference();
}
