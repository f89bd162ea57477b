package o;

/**
 * Written for o.UpiAppAction (list n): the result type of callbacks that give back nothing; its
 * single instance is what they return.
 */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public String toString() {
        return "NoValue";
    }
}
