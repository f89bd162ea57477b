/*
 * Applies a field validator to a flow event's data only, leaving the time capture unchecked, and
 * returns the validator's result as is.
 */
package com.instabug.apm.appflow.validate;

import com.instabug.apm.model.FlowEvent;
import com.instabug.apm.sanitization.FieldValidator;
import kotlin.jvm.internal.Intrinsics;


public abstract class ModelValidator {

    public static final boolean validateModel(FieldValidator validator, FlowEvent model) {
        Intrinsics.checkNotNullParameter(validator, "<this>");
        Intrinsics.checkNotNullParameter(model, "model");
        return validator.validate(model.getData());
    }
}
