package app;

/**
 * The app build's database as {@link EnvironmentInfo.BuildInfo} holds it; the tree reads nothing of it, so
 * it holds nothing more.
 */
public interface DatabaseInfo {
}
