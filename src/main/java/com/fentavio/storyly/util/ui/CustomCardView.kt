package com.fentavio.storyly.util.ui

import android.content.Context
import androidx.cardview.widget.CardView

/** The rounded card that holds a product image. */
class CustomCardView(context: Context) : CardView(context)
