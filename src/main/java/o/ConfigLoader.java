/*
 * Declares three ConfigItem operations: return one, invoke, load many.
 */
package o;

public interface ConfigLoader {
    ConfigItem get();

    void invoke();

    void load(ConfigItem... items);
}
