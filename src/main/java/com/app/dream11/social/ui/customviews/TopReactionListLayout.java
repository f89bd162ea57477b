/*
 * Draws a row of overlapping reaction icons, one ReactionView per Reaction, or hides itself when
 * given no list. setTopReactionList stores the list and rebuilds the children through
 * addReactionViews, while a null list clears the children and sets the layout GONE. A non-null
 * list is rebuilt twice in a row, but addReactionViews starts by removing all children, so the row
 * ends with one view per reaction. An empty list leaves no children while the layout stays
 * VISIBLE.
 */
package com.app.dream11.social.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.app.dream11.reaction.views.ReactionView;
import com.app.dream11Pro.R;

import java.util.List;

import common.InputUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import o.Reaction;

public final class TopReactionListLayout extends LinearLayout {
    private List<Reaction> reactions;

    public final void setTopReactionList(List<Reaction> list) {
        this.reactions = list;
        if (list != null) {
            addReactionViews(list);
        }
        List<Reaction> list2 = this.reactions;
        Unit reactionsHolder = null;
        if (list2 != null) {
            addReactionViews(list2);
            // 0 is View.VISIBLE; the 8 below is View.GONE.
            setVisibility(0);
            reactionsHolder = Unit.INSTANCE;
        }
        if (reactionsHolder == null) {
            removeAllViews();
            setVisibility(8);
        }
    }

    public TopReactionListLayout(Context context) {
        super(context);
    }

    public TopReactionListLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private final void addReactionViews(List<Reaction> list) {
        removeAllViews();
        // Sizes are converted from dp once per call: 24dp square icons, 4dp inner padding and an
        // 8dp overlap.
        int i = (int) InputUtils.dpToPx(getContext(), 24.0f);
        int i2 = (int) InputUtils.dpToPx(getContext(), 4.0f);
        int i3 = (int) InputUtils.dpToPx(getContext(), 8.0f);
        int i4 = 0;
        for (Object obj : list) {
            // Guards the running index against wrapping past Integer.MAX_VALUE.
            if (i4 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Reaction reaction = (Reaction) obj;
            Context context = getContext();
            ReactionView reactionView = new ReactionView(context, reaction);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i, i);
            reactionView.setLayoutParams(layoutParams);
            reactionView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_top_reaction_background));
            reactionView.setPadding(i2, i2, i2, i2);
            // Every reaction after the first overlaps the previous one
            if (i4 > 0) {
                layoutParams.setMarginStart(0 - i3);
            }
            addView(reactionView);
            i4++;
        }
    }
}
