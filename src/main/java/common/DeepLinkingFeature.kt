package common

/**
 * The React bridge's feature for deep links (built with no arguments; ServiceLocator keeps one).
 */
class DeepLinkingFeature
