/*
 * Declares an interface whose only member is an empty nested Defaults class.
 */
package o

interface DeferredKind {
    class Defaults
}
