package o;

/** An operator whose current value can be read. */
public abstract class BaseOperator {
    public abstract Object getValue();
}
