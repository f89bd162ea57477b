package com.dorvero.ng.videohelper.error;

/**
 * Class contains error code related to VMAX video error
 */
public final class VmaxVideoErrorCode
{
    /**
     * Holds no state and has a private constructor; the codes are the static constants below.
     */
    public static final Companion Companion = new Companion();

    /**
     * Unable to find the mediaFile URI from VAST file
     * @constant 401.
     */
    public static final int UNABLE_TO_FIND_MEDIAFILE_FROM_URI = 401;

    /**
     * Timed out while fetching media from mediaFile URI.
     * @constant 402.
     */
    public static final int TIMEOUT_OF_MEDIAFILE_URI = 402;

    /**
     * Invalid media file
     * @constant 405.
     */
    public static final int INVALID_MEDIA_FILE = 405;

    /**
     * Unknown error
     * @constant 406.
     */
    public static final int UNKNOWN_ERROR = 406;

    /**
     * Any code not defined here gets the generic default text in VmaxVideoError.
     */
    public static final class Companion
    {
        private Companion()
        {
        }
    }
}
