/*
 * Returns a new FlowEvent holding the event's data after the given sanitizer has run on it, with
 * the original TimeCapture kept.
 */
package com.instabug.apm.appflow.validate;

import com.instabug.apm.model.FlowEvent;
import com.instabug.apm.sanitization.Sanitizer;
import kotlin.jvm.internal.Intrinsics;


public abstract class ModelSanitizer {


    public static final FlowEvent sanitizeModel(Sanitizer sanitizer, FlowEvent model) {
        Intrinsics.checkNotNullParameter(sanitizer, "<this>");
        Intrinsics.checkNotNullParameter(model, "model");
        return new FlowEvent(sanitizer.sanitize(model.getData()), model.getTimeCapture());
    }
}
