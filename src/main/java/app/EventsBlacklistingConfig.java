package app;

/** The events plugin's blacklisting settings, which SdkConfig requires and holds; its callers read no members. */
public final class EventsBlacklistingConfig {
}
