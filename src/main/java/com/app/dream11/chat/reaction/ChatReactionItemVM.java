/*
 * Wraps one Reaction for data binding, together with a listener a layout can call and a flag for
 * whether the reaction is the user's own.
 */
package com.app.dream11.chat.reaction;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import o.ParamChecks;
import o.Reaction;

public final class ChatReactionItemVM extends BaseObservable {
  private final ObservableField<Reaction> reaction;
  private final IReactionListener handler;
  private final ObservableBoolean isSelfReaction;

  public final IReactionListener getHandler() {
    return this.handler;
  }

  public final ObservableBoolean isSelfReaction() {
    return this.isSelfReaction;
  }

  public final ObservableField<Reaction> getReaction() {
    return this.reaction;
  }

  /**
   * reaction is checked for null, but handler is not, so bindings calling it must allow a null
   * listener.
   */
  public ChatReactionItemVM(Reaction reaction, IReactionListener handler) {
    super();
    ParamChecks.checkNotNull(reaction, "reaction");
    this.handler = handler;
    // Starts false; this class never sets it, so callers flip it after construction.
    this.isSelfReaction = new ObservableBoolean(false);
    this.reaction = new ObservableField<>(reaction);
  }
}
