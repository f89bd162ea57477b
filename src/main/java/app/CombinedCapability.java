/*
 * Joins PrimaryCapability and SecondaryCapability into one type with no members of its own.
 */
package app;

public interface CombinedCapability extends PrimaryCapability, SecondaryCapability {
}
