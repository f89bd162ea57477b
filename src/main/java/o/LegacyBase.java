/*
 * Empty deprecated abstract base class with no members.
 */
package o;

@Deprecated
public abstract class LegacyBase {
}
