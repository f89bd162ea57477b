package shared;

/** A plugin module's settings, as the events module builds its module provider from them. */
public interface Config extends ConfigProvider {
}
