package com.fentavio.storyly.util.ui

import android.content.Context
import androidx.cardview.widget.CardView

/** The rounded card that clips a story group's cover and avatar image. */
class StoryGroupCardView(context: Context) : CardView(context)
