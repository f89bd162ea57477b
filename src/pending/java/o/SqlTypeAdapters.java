package o;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * SQL date adapters are set only when java.sql loads at runtime. Otherwise all five factory fields
 * are null, so callers should check SQL_TYPES_PRESENT first.
 */
public final class SqlTypeAdapters {
    public static final boolean SQL_TYPES_PRESENT;
    public static DateAdapter.DateAdapterFactory<? extends java.util.Date> SQL_DATE_FACTORY;
    public static DateAdapter.DateAdapterFactory<? extends java.util.Date> SQL_TIMESTAMP_FACTORY;
    public static AdapterFactory ANY_DATE_FACTORY;
    public static AdapterFactory TIME_FACTORY;
    public static AdapterFactory TIMESTAMP_FACTORY;

    static {
        // A local flag lets the final SQL_TYPES_PRESENT be assigned exactly once, after the try.
        boolean flag = false;
        try {
            Class.forName("java.sql.Date");
            flag = true;
        } catch (ClassNotFoundException e) {
            // java.sql is not available; the SQL adapters stay unset
        }
        SQL_TYPES_PRESENT = flag;
        if (SQL_TYPES_PRESENT) {
            // Converts by copying epoch milliseconds. The Timestamp factory below does the same,
            // so its nanos come only from the millisecond part.
            SQL_DATE_FACTORY = new DateAdapter.DateAdapterFactory(Date.class) {

                @Override
                protected java.util.Date convert(java.util.Date date) {
                    return toSqlDate(date);
                }

                protected Date toSqlDate(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };
            SQL_TIMESTAMP_FACTORY = new DateAdapter.DateAdapterFactory(Timestamp.class) {

                @Override
                protected java.util.Date convert(java.util.Date date) {
                    return toSqlTimestamp(date);
                }

                protected Timestamp toSqlTimestamp(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            ANY_DATE_FACTORY = SqlDateAdapter.FACTORY;
            TIME_FACTORY = SqlTimeAdapter.FACTORY;
            TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
        } else {
            SQL_DATE_FACTORY = null;
            SQL_TIMESTAMP_FACTORY = null;
            ANY_DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }
}
