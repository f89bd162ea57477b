package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context

/** A story layer whose item the user selects (its views wait; the layer actions name the kind). */
internal abstract class SelectableLayerView(context: Context) : BaseStorylyLayer(context)
