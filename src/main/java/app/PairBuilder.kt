/*
 * Declares an empty interface whose only member is an empty nested class.
 */
package app

public interface PairBuilder
{
    class DefaultImpls
}
