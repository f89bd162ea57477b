package o;

/** The plugin SDK's repository that PluggerRepositoryFactory builds, one new one per call. */
public final class PluggerRepository {
}
