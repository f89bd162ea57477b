package common

/**
 * The React bridge's feature for the app's settings and events (built with no arguments; ServiceLocator keeps one).
 */
class AppFeature
