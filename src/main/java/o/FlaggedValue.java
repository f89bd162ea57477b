package o;

/** A value kind with a flag fixed at construction (DateTimeRangeAdapter passes false). */
public abstract class FlaggedValue<T> {
    protected final boolean flag;

    protected FlaggedValue(boolean flag) {
        this.flag = flag;
    }
}
