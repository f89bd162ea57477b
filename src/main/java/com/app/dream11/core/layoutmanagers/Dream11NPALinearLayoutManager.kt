package com.app.dream11.core.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical linear layout manager with no predictive item animations (NPA). */
class Dream11NPALinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
