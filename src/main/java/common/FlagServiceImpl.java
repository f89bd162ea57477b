package common;

/**
 * The feature flag service.
 */
public class FlagServiceImpl implements FlagService {
}
