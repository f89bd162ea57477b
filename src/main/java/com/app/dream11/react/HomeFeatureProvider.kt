/*
 * Supplies the HomeFeature from the ServiceLocator services on each invocation.
 */
package com.app.dream11.react

import common.HomeFeature
import common.ServiceLocator

object HomeFeatureProvider : () -> HomeFeature {
    override fun invoke(): HomeFeature = ServiceLocator.instance.services().homeFeature()
}
