package o;

import jmjou.jmjou_2;

/**
 * A component of the PhonePe SDK: set up with the SDK's object factory and its configuration, and
 * telling whether the factory may keep one instance of it.
 */
public interface SdkComponent {
    void init(jmjou_2 factory, jmjou_2.chmha config);

    boolean isCachingAllowed();
}
