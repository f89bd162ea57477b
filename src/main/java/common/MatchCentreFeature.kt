package common

/** The match centre's flags for React routes: the home route's feature (shared.ReactNavigator). */
typealias MatchCentreFeature = shared.ReactNavigator.MatchCentreFeature
