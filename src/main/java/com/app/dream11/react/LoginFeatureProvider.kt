/*
 * Supplies the LoginFeature from the ServiceLocator services on each invocation.
 */
package com.app.dream11.react

import common.LoginFeature
import common.ServiceLocator

object LoginFeatureProvider : () -> LoginFeature {
    override fun invoke(): LoginFeature = ServiceLocator.instance.services().loginFeature()
}
