package common;

/**
 * Platform calls (permissions, other apps) that need the UI.
 */
public interface PlatformService {
    PermissionRepo getPermissionRepo();
}
