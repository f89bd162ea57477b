/*
 * A ReactionView that shows one reaction's drawable, stretched to fill its bounds and raised by an
 * elevation read from a dimension resource. A click passes that same reaction to the given
 * callback and then plays haptic feedback on the view.
 */
package com.app.dream11.chat.reaction;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.dream11.reaction.views.ReactionView;
import com.app.dream11Pro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o.ParamChecks;
import o.Reaction;

public final class ChatReactionView extends ReactionView {
  private final Function1<Reaction, Unit> block;

  public final Function1<Reaction, Unit> getBlock() {
    return this.block;
  }

  public ChatReactionView(Context context, Reaction reaction,
          Function1<? super Reaction, Unit> block) {
    super(context, reaction);
    ParamChecks.checkNotNull(context, "context");
    ParamChecks.checkNotNull(reaction, "reaction");
    ParamChecks.checkNotNull(block, "block");
    // The cast is sound because a callback that accepts any supertype of Reaction also accepts a
    // Reaction.
    this.block = (Function1<Reaction, Unit>) block;
    this.setScaleType(ImageView.ScaleType.FIT_XY);
    // The dimension is rounded to whole pixels before it becomes the float elevation.
    this.setElevation((float) this.getResources().getDimensionPixelSize(R.dimen.chat_reaction_elevation));
    this.setImageResource(reaction.getDrawable());
    this.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        ChatReactionView.this.block.invoke(reaction);
        // Runs after the callback, so an exception thrown by the callback skips the feedback.
        it.performHapticFeedback(1, 2);
      }
    });
  }
}
