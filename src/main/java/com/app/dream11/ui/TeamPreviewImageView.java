package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The player picture of a team preview row; the row binding (o.ActionBar$OnNavigationListener)
 * only holds it, so it has no members of its own.
 */
public abstract class TeamPreviewImageView extends AppCompatImageView {
    protected TeamPreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
