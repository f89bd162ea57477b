/*
 * Supplies the DepositFeature from the ServiceLocator services on each invocation.
 */
package com.app.dream11.react

import common.DepositFeature
import common.ServiceLocator

object DepositFeatureProvider : () -> DepositFeature {
    override fun invoke(): DepositFeature = ServiceLocator.instance.services().depositFeature()
}
