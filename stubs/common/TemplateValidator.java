/*
 * Stands in for CleverTap push templates' template-validator base (the served CleverTap SDK has another shape): it holds
 * the checks by payload key (getCheckMap); a template names the checks it needs
 * (getRemoteCallbacks) and is enabled when all of them pass (runChecks). As a ContentValidator it
 * can itself be wrapped by another template's validator.
 */
package common;

import java.util.List;
import java.util.Map;

public abstract class TemplateValidator extends ContentValidator {
    private final Map<String, ValueCheck<? extends Object>> checkMap;

    public TemplateValidator(Map<String, ? extends ValueCheck<? extends Object>> checkMap) {
        this.checkMap = (Map<String, ValueCheck<? extends Object>>) (Map) checkMap;
    }

    public abstract List<ValueCheck<? extends Object>> getRemoteCallbacks();

    public final Map<String, ValueCheck<? extends Object>> getCheckMap() {
        return checkMap;
    }

    /** True when every check the template names passes. */
    public final boolean runChecks() {
        for (ValueCheck<? extends Object> check : getRemoteCallbacks()) {
            if (!check.check()) {
                return false;
            }
        }
        return true;
    }

    public boolean isEnabled() {
        return runChecks();
    }

    @Override
    public final Map<String, ValueCheck<? extends Object>> getData() {
        return getCheckMap();
    }

    @Override
    public final boolean isValid() {
        return isEnabled();
    }
}
