/*
 * Stands in for CleverTap push templates' template-validator base (the served CleverTap SDK has another shape): it holds
 * the checks by payload key (getKeys); a template names the checks it needs (getItems) and is
 * enabled when all of them pass (hasValidKeys). As a BaseTemplateValidator it can itself be wrapped
 * by another template's validator.
 */
package shared;

import java.util.List;
import java.util.Map;

public abstract class TemplateValidator extends BaseTemplateValidator {
    private final Map<String, KeyChecker<? extends Object>> keys;

    public TemplateValidator(Map<String, ? extends KeyChecker<? extends Object>> keys) {
        this.keys = (Map<String, KeyChecker<? extends Object>>) (Map) keys;
    }

    public abstract List<KeyChecker<? extends Object>> getItems();

    @Override
    public final Map<String, KeyChecker<? extends Object>> getKeys() {
        return keys;
    }

    /** True when every check the template names passes. */
    public final boolean hasValidKeys() {
        for (KeyChecker<? extends Object> check : getItems()) {
            if (!check.check()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEnabled() {
        return hasValidKeys();
    }
}
