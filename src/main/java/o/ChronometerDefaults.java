package o;

/** The defaults of a content holder: the source it reads when none is given. */
public final class ChronometerDefaults {
    public static final String DEFAULT_SOURCE = "default";

    private ChronometerDefaults() {
    }
}
