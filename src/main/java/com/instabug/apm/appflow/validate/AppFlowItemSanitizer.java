/*
 * Builds a cleaned copy of a flow attribute. The name goes through the injected name sanitizer,
 * while the key and value are only trimmed of surrounding whitespace.
 */
package com.instabug.apm.appflow.validate;

import com.instabug.apm.appflow.model.AppFlowAttribute;
import com.instabug.apm.sanitization.Sanitizer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class AppFlowItemSanitizer implements Sanitizer {
    private final Sanitizer sanitizer;

    public AppFlowItemSanitizer(Sanitizer appFlowNameSanitizer) {
        Intrinsics.checkNotNullParameter(appFlowNameSanitizer, "appFlowNameSanitizer");
        this.sanitizer = appFlowNameSanitizer;
    }

    public AppFlowAttribute sanitizeItem(AppFlowAttribute item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Whatever the name sanitizer returns, null included, is cast to String and stored.
        String newName = (String) this.sanitizer.sanitize(item.getName());
        String newKey = item.getKey();
        // A null key or value stays null, while a key such as "  color " becomes "color"; the
        // result is a new attribute.
        newKey = newKey !=null ? StringsKt.trim(newKey).toString(): null;
        String newValue = item.getValue();
        newValue = newValue != null ? StringsKt.trim(newValue).toString() : null;
        return new AppFlowAttribute(newName, newKey, newValue);
    }

    @Override
    public Object sanitize(Object item) {
        return sanitizeItem((AppFlowAttribute) item);
    }
}
