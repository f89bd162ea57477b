/*
 * Stands in for CleverTap push templates' key check (the served CleverTap SDK has another shape): one check of one
 * value of a push's payload, as the template validators (shared.TemplateValidator) hold them by key.
 */
package shared;

public interface KeyChecker<T> {
    /** True when the checked value is fit for the template. */
    boolean check();
}
