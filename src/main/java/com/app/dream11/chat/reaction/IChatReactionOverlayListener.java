/*
 * Callbacks from a reaction overlay: dismissal, with whether it was dropped on the bin, and the
 * reaction the user picked.
 */
package com.app.dream11.chat.reaction;

import o.Reaction;

public interface IChatReactionOverlayListener {
  void onOverlayDismissed(boolean droppedOnBin);

  void userReacted(Reaction reaction);
}
