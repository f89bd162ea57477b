package o;

/**
 * The network infrastructure chain that the core component provides.
 */
public interface Chain {
}
