/*
 * Holds the numeric VAST error codes as compile-time constants, which VmaxVastError turns into
 * default descriptions for 100 and 300 to 303.
 */
package com.dorvero.ng.vasthelper.error;

public final class VmaxVastErrorCode {

    public static final Companion Companion = new Companion();

    public static final  class Companion {
        private Companion(){};
    }

    /**
     * Grouped by hundreds: 100 for XML parsing, the 300s for wrappers, the 400s for media playback
     * and the 600s for companion ads and the advertising ID.
     */
    public static final int XML_PARSING_ERROR = 100;
    public static final int GENERAL_WRAPPER_ERROR = 300;
    public static final int VAST_DOCUMENT_EMPTY = 301;
    public static final int TOO_MANY_WRAPPER_WITH_NO_INLINE = 302;
    public static final int NO_ADS_VAST_RESPONSE_AFTER_ONE_OR_MORE_WRAPPERS = 303;
    public static final int VIDEO_PLAYER_IS_UNABLE_TO_DISPLAY = 400;
    public static final int UNABLE_TO_FIND_MEDIAFILE_FROM_URI = 401;
    public static final int TIMEOUT_OF_MEDIAFILE_URI = 402;

    public static final int GENERAL_COMPANIONADS_ERROR = 600;
    public static final int UNABLE_TO_FETCH_COMPANIONADS = 603;

    public static final int UNABLE_TO_FETCH_ADVERTISING_ID = 604;
}
