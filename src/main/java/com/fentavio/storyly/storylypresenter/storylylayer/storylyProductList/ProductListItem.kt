package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.content.Context
import android.widget.FrameLayout

/** A story layer that lists products: the presenter shows, hides or clears it (its views wait; the layer actions name the kind). */
abstract class ProductListItem(context: Context) : FrameLayout(context)
