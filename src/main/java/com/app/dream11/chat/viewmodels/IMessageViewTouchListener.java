/*
 * Touch callbacks for a message view, where only double tap and long press must be implemented.
 */
package com.app.dream11.chat.viewmodels;

import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public interface IMessageViewTouchListener {

    /**
     * The default only rejects a null event and otherwise ignores single clicks.
     */
    default void onMessageSingleClicked(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

    }

    void onMessageDoubleTapped(MotionEvent event);

    void onMessageLongPressed(MotionEvent event);
}
