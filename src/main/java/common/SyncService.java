package common;

/**
 * Syncs device data with the back end.
 */
public interface SyncService {
}
