/*
 * Stands in for Login with Amazon's database row (a sign-in service, not served), under the name
 * o/AppInfoStore.java reads rows into: the same row type as o.TableEntry.
 */
package o;

public abstract class DatabaseRow extends TableEntry {
}
