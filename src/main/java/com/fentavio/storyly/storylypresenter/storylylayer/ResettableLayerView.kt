package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context

/** A story layer that an action resets (its views wait; the layer actions name the kind). */
internal abstract class ResettableLayerView(context: Context) : BaseStorylyLayer(context)
