package com.app.dream11.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bubble of a chat message row that holds the message's text and time (the rows' bindings
 * hold it as a view; they ask nothing else of it): a plain linear container.
 */
public class ChatBubbleLayout extends LinearLayout {
    public ChatBubbleLayout(Context context) {
        super(context);
    }

    public ChatBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
