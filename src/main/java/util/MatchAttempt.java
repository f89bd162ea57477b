package util;

/**
 * Written for util.ServiceListProvider (list n): the match-attempt setting a ServiceListProvider.Builder is given. Callers only pass it on.
 */
public interface MatchAttempt {
}
