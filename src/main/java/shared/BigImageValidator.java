/*
 * Validates the big-image template: it is enabled only when the wrapped validator is, and it
 * checks the single big-image key.
 */
package shared;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BigImageValidator extends TemplateValidator {
    private BaseTemplateValidator pool;

    public BigImageValidator(BaseTemplateValidator validator) {
        super(validator.getKeys());
        Intrinsics.checkNotNullParameter(validator, "validator");
        this.pool = validator;
    }

    @Override
    public boolean isEnabled() {
        // Both conditions must hold: the wrapped validator must be enabled and this validator's
        // own keys must be valid.
        return this.pool.isEnabled() && super.hasValidKeys();
    }

    @Override
    public List<KeyChecker<? extends Object>> getItems() {
        // The checker list is built only from the value stored under PT_BIG_IMG in the inherited
        // key map.
        Object value = getKeys().get("PT_BIG_IMG");
        NullChecks.checkNotNull(value);
        return KeyCheckers.of(value);
    }
}
