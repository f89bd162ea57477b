/*
 * Supplies the AppFeature from the ServiceLocator services on each invocation.
 */
package com.app.dream11.react

import common.AppFeature
import common.ServiceLocator

object AppFeatureProvider : () -> AppFeature {
    override fun invoke(): AppFeature = ServiceLocator.instance.services().appFeature()
}
