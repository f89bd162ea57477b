package o;

/**
 * Written for o.StoryInitParams (list n): the settings a story bar starts with. Callers only build
 * the default one and compare it.
 */
public final class StoryConfig {

    public static final class Builder {
        public StoryConfig build() {
            return new StoryConfig();
        }
    }
}
