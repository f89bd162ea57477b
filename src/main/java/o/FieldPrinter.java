/*
 * Adds no members to FieldPrintable, so implementers need only meet that contract.
 */
package o;

public interface FieldPrinter extends FieldPrintable {
}
