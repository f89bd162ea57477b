package common

/**
 * The React bridge's feature for deposits (built with no arguments; ServiceLocator keeps one).
 */
class DepositFeature
