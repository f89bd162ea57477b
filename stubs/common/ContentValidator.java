/*
 * Stands in for CleverTap push templates' validator type (the served CleverTap SDK has another shape), the one the
 * template validators (common.FiveIconTemplateValidator) wrap: its checks by payload key, and
 * whether the push is valid.
 */
package common;

import java.util.Map;

public abstract class ContentValidator {
    public abstract Map<String, ValueCheck<? extends Object>> getData();

    public abstract boolean isValid();
}
