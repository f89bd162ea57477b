/*
 * Package-private abstract class that declares no members and cannot be instantiated directly.
 */
package o;

abstract class PaddingCompat {
}
