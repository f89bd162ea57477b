package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context

/** A story layer that an action closes (the name the callers give it) (its views wait; the layer actions name the kind). */
internal abstract class ReplayException(context: Context) : BaseStorylyLayer(context)
