/*
 * Supplies DeepLinkRouter, aliased here as DeepLinkingFeature, from the ServiceLocator services on
 * each invocation.
 */
package com.app.dream11.react

import app.DeepLinkRouter as DeepLinkingFeature
import common.ServiceLocator

object DeepLinkingFeatureProvider : () -> DeepLinkingFeature {
    override fun invoke(): DeepLinkingFeature {
        return ServiceLocator.instance.services().deepLinkingFeature()
    }
}
