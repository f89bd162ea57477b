/*
 * Extends BaseResult with the same type parameter F and adds no members.
 */
package app;

public interface ValidationResult<F> extends BaseResult<F> {
}
