/*
 * Validates a flow attribute before it is sanitized, checking three things in order. The name goes
 * through an injected validator. The key must be non-blank and at most 30 characters after
 * trimming. A value, when present, must be non-empty and at most 60 characters after trimming.
 * Once a check fails, the later checks and their log messages are skipped.
 */
package com.instabug.apm.appflow.validate;

import com.instabug.apm.appflow.log.FlowLogMessages;
import com.instabug.apm.appflow.model.AppFlowAttribute;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.sanitization.FieldValidator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class AppFlowItemValidator implements FieldValidator {
    private final FieldValidator nameValidator;
    private final InternalLogger logger;

    public AppFlowItemValidator(FieldValidator appFLowNameValidator,InternalLogger logger) {
        Intrinsics.checkNotNullParameter(appFLowNameValidator, "appFLowNameValidator");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.nameValidator = appFLowNameValidator;
        this.logger = logger;
    }

    // attribute keys are limited to 30 characters
    private final boolean isValidName(String oldName,String newName) {
        // Receives the trimmed key, so "  abc  " counts as 3 characters; a 31-character key fails
        // and logs the raw name with the trimmed key.
        boolean isValid = newName.length() <= 30 ? (boolean)true : (boolean)false;
        if(!isValid)FlowLogMessages.logAttributeKeyTooLong(logger, oldName,newName);
        
        return isValid;
    }

    private final boolean isValidValue(String oldName,String oldKey,String newValue) {
        // Receives the trimmed value, so a value of only spaces such as "   " trims to "" and
        // fails here.
        boolean isValid = newValue.length() > 0 ? (boolean)true : (boolean)false;
        if(!isValid)FlowLogMessages.logAttributeValueEmpty(logger, oldName,oldKey);
        
        return isValid;
    }

    private final boolean isNameNonBlank(AppFlowAttribute item){
        String itemKey = item.getKey();
        if(itemKey!=null){
            // A null key and a key that trims to empty both fall through to the empty-key log and
            // return false.
            CharSequence charSequenceItemKey = StringsKt.trim(itemKey).toString();
            if(charSequenceItemKey!=null && charSequenceItemKey.length() > 0)
                return isValidName(item.getName(), charSequenceItemKey.toString());
        }
        FlowLogMessages.logAttributeKeyEmpty(logger, item.getName());
        return false;
    }

    // attribute values are limited to 60 characters
    private final boolean isValueWithinLimit(String oldName,String oldKey,String newValue){
        // Runs only when the value is non-empty, because of the || in isValueValid; a trimmed
        // value of 61 characters fails.
        boolean isValid = newValue.length() <= 60 ? (boolean)true : (boolean)false;
        if(!isValid)FlowLogMessages.logAttributeValueTooLong(logger, oldName,oldKey);
        
        return isValid;
    }
    
    private final boolean isValueValid(AppFlowAttribute item) {
        boolean isValueValid = true;
        String newValue = item.getValue();
        
        // A null value is accepted without any log.
        if(newValue!=null){
            String trimmedValue  = StringsKt.trim(newValue).toString();
            if(trimmedValue!=null)
                if( !isValidValue(item.getName(),item.getKey(), trimmedValue)
                    || !isValueWithinLimit(item.getName(),item.getKey(), trimmedValue)
                )isValueValid=false;
        }

        return isValueValid;
    }

    public boolean isItemValid(AppFlowAttribute item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The && short-circuits: the key is checked only after the name passes, and the value only
        // after both pass.
        return (boolean) (
            (boolean)nameValidator.validate(item.getName()) &&
            (boolean)isNameNonBlank(item) &&
            (boolean)isValueValid(item)
        );



    }

    @Override
    public boolean validate(Object item) {
        return isItemValid((AppFlowAttribute) item);
    }
}
