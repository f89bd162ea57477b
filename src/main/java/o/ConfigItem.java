package o;

/**
 * One entry of a config list: ConfigHolder keeps a list of them and ConfigLoader loads and
 * returns them. Neither reads anything from an entry.
 */
public final class ConfigItem {
}
