/*
 * Trims a flow name and cuts it to 150 characters when it is longer, logging the truncation; a
 * null name yields null with no log.
 */
package com.instabug.apm.appflow.validate;

import com.instabug.apm.appflow.log.FlowLogMessages;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.sanitization.Sanitizer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class StringLengthSanitizer implements Sanitizer {
    private final InternalLogger logger;

    public StringLengthSanitizer(InternalLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    private final String truncateAndLog(String item){
        // Logs the full trimmed name rather than the shortened one; a 200-character name returns
        // its first 150 characters.
        String truncatedItem = item.substring(0,150);
        FlowLogMessages.logFlowNameTruncated(logger, item);
        return truncatedItem;
    }

    public String sanitizeText(String item) {
        String limitedItem = null;
        if (item!=null){
            String trimmedItem = StringsKt.trim(item).toString();
            if(trimmedItem!=null){
                // A name of exactly 150 characters is kept whole; only names of 151 characters or
                // more are truncated.
                limitedItem = trimmedItem.length() <= 150 ? trimmedItem : null;
                if(limitedItem ==null) limitedItem = truncateAndLog(trimmedItem);
            }

        }
        return limitedItem;
    }

    @Override
    public Object sanitize(Object item) {
        return sanitizeText((String) item);
    }

}
