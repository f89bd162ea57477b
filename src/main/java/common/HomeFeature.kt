package common

/**
 * The React bridge's feature for the home screen (built with no arguments; ServiceLocator keeps one).
 */
class HomeFeature
