package common;

/**
 * The body of the user experiments request.
 */
public class ExperimentsRequest {
}
