/*
 * Declares an empty interface in package core with no members.
 */
package core;

public interface ContentChangeTypes {
}
