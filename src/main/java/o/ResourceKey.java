package o;

/**
 * A value that ExternalPackageInstaller holds or passes on; nothing here reads its members.
 */
public class ResourceKey {
}
