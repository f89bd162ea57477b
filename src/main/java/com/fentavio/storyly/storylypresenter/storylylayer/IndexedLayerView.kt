package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context

/** A story layer whose items are picked by index: an action seeks it to an index, or deselects it (its views wait; the layer actions name the kind). */
internal abstract class IndexedLayerView(context: Context) : BaseStorylyLayer(context)
