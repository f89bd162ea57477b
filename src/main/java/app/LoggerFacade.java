package app;

/**
 * The logger type that VarargsAwareLogger presents to its users.
 */
interface LoggerFacade {
}
