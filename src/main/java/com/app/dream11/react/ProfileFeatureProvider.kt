package com.app.dream11.react

import common.ProfileFeature
import common.ServiceLocator

object ProfileFeatureProvider : () -> ProfileFeature {
    /**
     * Looks up the ProfileFeature through ServiceLocator again on every invoke.
     */
    override fun invoke(): ProfileFeature = ServiceLocator.instance.services().profileFeature()
}
