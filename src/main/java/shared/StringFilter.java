/*
 * A predicate that accepts or rejects a single string value.
 */
package shared;

interface StringFilter {
    boolean accept(String value);
}
