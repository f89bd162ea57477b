package o;

/**
 * A value that DownloadConfig holds or passes on; nothing here reads its members.
 */
public class StartAction {
}
