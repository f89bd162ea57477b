package o;

/** The date-time value DateTimeRangeAdapter is typed on. */
public final class DateTimeValue {
}
