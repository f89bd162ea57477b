/*
 * Stands in for CleverTap push templates' validator type (the served CleverTap SDK has another shape), the one the
 * template validators (shared.BigImageValidator) wrap: its checks by payload key, and whether the
 * push is fit for the template.
 */
package shared;

import java.util.Map;

public abstract class BaseTemplateValidator {
    public abstract Map<String, KeyChecker<? extends Object>> getKeys();

    public abstract boolean isEnabled();
}
