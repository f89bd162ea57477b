package shared;

/** What a plugin module is configured from (the events module's is an {@link Config}). */
public interface ConfigProvider {
}
