/*
 * Supplies the LeagueListingFeature from the ServiceLocator services on each invocation.
 */
package com.app.dream11.react

import common.LeagueListingFeature
import common.ServiceLocator

object LeagueListingFeatureProvider : () -> LeagueListingFeature {
    override fun invoke(): LeagueListingFeature = ServiceLocator.instance.services().leagueListingFeature()
}
