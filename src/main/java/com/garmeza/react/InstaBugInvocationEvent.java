package com.garmeza.react;

import com.instabug.library.invocation.InstabugInvocationEvent;

/**
 * How the user opens the bug reporter; each value names the SDK's invocation event.
 */
public enum InstaBugInvocationEvent {
    NONE(InstabugInvocationEvent.NONE),
    SHAKE(InstabugInvocationEvent.SHAKE),
    SCREENSHOT(InstabugInvocationEvent.SCREENSHOT),
    FLOATING_BUTTON(InstabugInvocationEvent.FLOATING_BUTTON),
    TWO_FINGER_SWIPE_LEFT(InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT);

    private final InstabugInvocationEvent sdkEvent;

    InstaBugInvocationEvent(InstabugInvocationEvent sdkEvent) {
        this.sdkEvent = sdkEvent;
    }

    public InstabugInvocationEvent toSdkEvent() {
        return sdkEvent;
    }
}
