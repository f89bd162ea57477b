package common;

/**
 * The user experiments answer.
 */
public class ExperimentsResponse {
}
