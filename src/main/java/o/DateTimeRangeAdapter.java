/*
 * FlaggedValue of DateTimeValue whose constructor always passes false to its superclass.
 */
package o;

public final class DateTimeRangeAdapter extends FlaggedValue<DateTimeValue> {
    public DateTimeRangeAdapter() {
        super(false);
    }
}
