/*
 * Combines PrimaryContract and SecondaryContract into a single interface type.
 */
package app;

public interface CombinedContract extends PrimaryContract, SecondaryContract {
}
