/*
 * Stands in for CleverTap push templates' value check (the served CleverTap SDK has another shape): one check of one
 * value of a push's payload, as the template validators (common.TemplateValidator) hold them by key.
 */
package common;

public interface ValueCheck<T> {
    /** True when the checked value is fit for the template. */
    boolean check();
}
