/*
 * Stands in for the Plugger SDK events plugin (named in package lib by its callers), which is not
 * served anywhere. Only the members the tree calls.
 * GlobalProps: props added to every event, and the renames applied to them.
 */
package lib;

import java.util.HashMap;

public final class GlobalProps {
    public final boolean enabled;
    public final HashMap commonProps;
    public final HashMap transformMap;

    public GlobalProps() {
        this(true, new HashMap(), new HashMap());
    }

    public GlobalProps(boolean enabled, HashMap commonProps, HashMap transformMap) {
        this.enabled = enabled;
        this.commonProps = commonProps;
        this.transformMap = transformMap;
    }
}
