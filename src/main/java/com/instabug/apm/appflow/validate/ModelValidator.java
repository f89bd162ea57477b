package com.instabug.apm.appflow.validate;

import com.instabug.apm.model.FlowEvent;
import com.instabug.apm.sanitization.FieldValidator;

import o.ViewStubBindingAdapter;

public abstract class ModelValidator {

    /**
     * Checks only the event data; the time capture is not validated.
     */
    public static final boolean validateModel(FieldValidator validator, FlowEvent model) {
        ViewStubBindingAdapter.Instrument(validator, "<this>");
        ViewStubBindingAdapter.Instrument(model, "model");
        return validator.validate(model.getData());
    }
}
