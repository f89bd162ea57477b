/*
 * Builds a VmaxError titled "Vmax Vast Error" from a numeric code and an optional description. A
 * null or empty description is replaced by a fixed text for codes 100 and 300 to 303, and by
 * "Unknown Error" for any other code, so each instance ends up with a non-empty description. The
 * four-argument constructor follows the Kotlin default-argument convention, where bit 2 of the
 * mask marks an omitted description.
 */
package com.dorvero.ng.vasthelper.error;

import com.dorvero.ng.error.VmaxError;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VmaxVastError extends VmaxError {

    /** With the default text of the code (Kotlin callers omit the description). */
    public VmaxVastError(int errorCode) {
        this(errorCode, null);
    }

    public VmaxVastError(int errorCode, String description) {
        setErrorTitle("Vmax Vast Error");
        setErrorCode(errorCode);
        // without a description, fall back to the default text of the error code
        if (description == null || description.length() == 0) {
            String defaultDescription;
            // These cases match the VmaxVastErrorCode constants; codes such as 400 or 600 fall to
            // the default text.
            switch (errorCode) {
                case 100:
                    defaultDescription = "Error in XML parsing";
                    break;
                case 300:
                    defaultDescription = "Error in vast wrapper";
                    break;
                case 301:
                    defaultDescription = "Vast document is empty";
                    break;
                case 302:
                    defaultDescription = "Too many Wrapper responses have been received with no InLine response";
                    break;
                case 303:
                    defaultDescription = "No VAST response after one or more Wrappers.";
                    break;
                default:
                    defaultDescription = "Unknown Error";
                    break;
            }
            setErrorDescription(defaultDescription);
        } else {
            setErrorDescription(description);
        }
    }

    public VmaxVastError(int errorCode, String description, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: code 301 with mask 2 passes "", which resolves to "Vast document is empty";
        // with mask 0 the given description is kept.
        this(errorCode, (defaultsMask & 2) != 0 ? "" : description);
    }

    @Override
    public void logError() {
    }
}
