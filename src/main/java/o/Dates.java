package o;

import java.util.Date;

/** Reads a value as a date ({@link Converters#DATE_CONVERTER} converts through it). */
public final class Dates {
    private Dates() {
    }

    /** A Date is kept, a number is taken as milliseconds since the epoch, null stays null. */
    public static Date valueOf(Object value) {
        if (value == null || value instanceof Date) {
            return (Date) value;
        }
        if (value instanceof Number) {
            return new Date(((Number) value).longValue());
        }
        throw new IllegalArgumentException("Not a date: " + value);
    }
}
