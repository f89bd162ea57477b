package app;

/**
 * Extends BaseContract and declares nothing of its own.
 */
public interface ExtendedContract extends BaseContract {
}
