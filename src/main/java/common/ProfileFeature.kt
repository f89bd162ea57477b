package common

/**
 * The React bridge's feature for the user's profile (built with no arguments; ServiceLocator keeps one).
 */
class ProfileFeature
