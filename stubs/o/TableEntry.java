/*
 * Stands in for Login with Amazon's database row type (the Amazon sign-in SDK is not served
 * anywhere): what a table reads a cursor row into.
 */
package o;

public abstract class TableEntry {
}
