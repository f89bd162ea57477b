/*
 * Template validator for a five-icon template: it is enabled only when the wrapped
 * ContentValidator is valid and the base checks pass, and it exposes two looked-up checks.
 */
package common;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FiveIconTemplateValidator extends TemplateValidator {
    private ContentValidator pool;

    public FiveIconTemplateValidator(ContentValidator validator) {
        // validator.getData() runs before the null check on the next line, because the super call
        // must come first.
        super(validator.getData());
        Intrinsics.checkNotNullParameter(validator, "validator");
        this.pool = validator;
    }

    @Override // common.TemplateValidator
    public boolean isEnabled() {
        // The && short-circuits, so runChecks is skipped when the pool is not valid.
        return this.pool.isValid() && super.runChecks();
    }

    @Override // common.TemplateValidator
    public List<ValueCheck<? extends Object>> getRemoteCallbacks() {
        // The list order is fixed: the deeplink-list check first, then the image-list check.
        ValueCheck[] remoteCallbacks = new ValueCheck[2];
        Object obj = getCheckMap().get("PT_FIVE_DEEPLINK_LIST");
        Checks.checkNotNull(obj);
        remoteCallbacks[0] = (ValueCheck) obj;
        Object obj2 = getCheckMap().get("PT_FIVE_IMAGE_LIST");
        Checks.checkNotNull(obj2);
        remoteCallbacks[1] = (ValueCheck) obj2;
        return CollectionsKt.listOf(remoteCallbacks);
    }
}
