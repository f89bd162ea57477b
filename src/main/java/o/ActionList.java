/*
 * Marker interface that adds no members to FieldAccumulator; implementers meet only that contract.
 */
package o;

public interface ActionList extends FieldAccumulator {
}
