/*
 * Callbacks a chat window raises for reaction choice, scroll-to-bottom, retry and dismissal of the
 * reaction overlay.
 */
package com.app.dream11.chat.viewmodels;

import o.Reaction;

public interface IChatWindowHandler {

    void onReactionSelected(Reaction reaction);

    void onScrollBottomButtonClick();

    void onRetryClick();

    void onReactionOverlayDismissed(boolean notify);

}
