package common

/**
 * The React bridge's feature for the league listing (built with no arguments; ServiceLocator keeps one).
 */
class LeagueListingFeature
