package common;

/**
 * A service without dependencies.
 */
public class SimpleService {
}
