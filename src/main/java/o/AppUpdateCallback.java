package o;

/**
 * A value that IAppUpdateService holds or passes on; nothing here reads its members.
 */
public class AppUpdateCallback {
}
