package common

/**
 * The React bridge's feature for login (built with no arguments; ServiceLocator keeps one).
 */
class LoginFeature
