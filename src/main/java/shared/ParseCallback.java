package shared;

/**
 * Handed to a timeline blob parser by its caller.
 */
interface ParseCallback {
}
