/*
 * Single-method contract: begin starts and returns a Transaction for a name.
 */
package o;

public interface TransactionProvider {
  Transaction begin(String name);
}
