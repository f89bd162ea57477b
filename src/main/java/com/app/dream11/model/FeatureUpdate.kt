package com.app.dream11.model

import com.app.dream11.core.event.EventType

/** A change a feature announces to the screens (BaseFeature.postFeatureUpdate). */
open class FeatureUpdate(val eventType: EventType)
