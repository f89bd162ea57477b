package com.instabug.library.screenshot.instacapture;

import java.util.List;

/**
 * The view filters for the masking types set by the user.
 */
public interface CaptureTypesSource {
    List getCaptureTypes();

    void setCaptureTypes(int... types);
}
