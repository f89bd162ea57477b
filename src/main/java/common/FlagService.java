package common;

/**
 * Feature flags.
 */
public interface FlagService {
}
