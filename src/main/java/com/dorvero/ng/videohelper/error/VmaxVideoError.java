package com.dorvero.ng.videohelper.error;

import com.dorvero.ng.error.VmaxError;

/**
 * Class contains custom errors related to **Vmax Video**
 * @property errorCode Error codes are [VmaxVideoErrorCode]
 */
public final class VmaxVideoError extends VmaxError
{
    /**
     * Override method from VmaxError
     * Developer should not implement
     */
    @Override
    public void logError()
    {
    }

    /**
     * An empty or null description is replaced by a fixed text chosen from the code. For example,
     * (402, "") gives "VAST media preparation failed", while (402, "Timeout") keeps "Timeout".
     */
    /** With the fixed text of the code (Kotlin callers omit the description). */
    public VmaxVideoError(int errorCode)
    {
        this(errorCode, null);
    }

    public VmaxVideoError(int errorCode, String errorDescription)
    {
        setErrorTitle("Vmax Video Error");
        setErrorCode(errorCode);

        String message;
        if (errorDescription == null || errorDescription.length() == 0)
        {
            switch (errorCode)
            {
                case VmaxVideoErrorCode.INVALID_MEDIA_FILE:
                    message = "Invalid media file";
                    break;
                case VmaxVideoErrorCode.UNKNOWN_ERROR:
                    message = "Unknown error";
                    break;
                case VmaxVideoErrorCode.TIMEOUT_OF_MEDIAFILE_URI:
                    message = "VAST media preparation failed";
                    break;
                case VmaxVideoErrorCode.UNABLE_TO_FIND_MEDIAFILE_FROM_URI:
                    message = "Unable to find media file URL";
                    break;
                // Any code not listed above ends up here, so a new code needs its own case to get
                // a specific default text.
                default:
                    message = "Unknown Error";
                    break;
            }
            setErrorDescription(message);
        } else
        {
            setErrorDescription(errorDescription);
        }
    }
}
