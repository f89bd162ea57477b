/*
 * Accepts a flow name only when it is non-null and still non-empty after trimming, and logs the
 * empty-flow-name message on every rejection.
 */
package com.instabug.apm.appflow.validate;

import com.instabug.apm.appflow.log.FlowLogMessages;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.sanitization.FieldValidator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class NonBlankValidator implements FieldValidator {
    private final InternalLogger logger;

    public NonBlankValidator(InternalLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    private final void logIfInvalid(boolean isValid) {
        if (!isValid) {
            FlowLogMessages.logEmptyFlowName(logger);
        }
    }

    @Override
    public boolean validate(Object item) {
        // Casts to String, so a non-String item throws ClassCastException, while null goes on to
        // be rejected.
        return isNotBlank((String) item);
    }

    public boolean isNotBlank(String item) {
        boolean isValidFlowName = false;
        if(item!=null){
            CharSequence newItem=null;
            newItem = StringsKt.trim(item).toString();
            if(newItem!=null)
                if(newItem.length() > 0 ? ((Boolean)true) != null :  ((Boolean)true) == null)
                isValidFlowName = true;
                else isValidFlowName=false;
        }

        logIfInvalid(isValidFlowName);
        return isValidFlowName;
    }
}
