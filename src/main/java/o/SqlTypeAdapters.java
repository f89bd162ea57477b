package o;

import app.DefaultDateTypeAdapter;
import com.nimbusds.jose.shaded.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * SQL date adapters are set only when java.sql loads at runtime. Otherwise all five factory fields
 * are null, so callers should check SQL_TYPES_PRESENT first.
 */
public final class SqlTypeAdapters {
    public static final boolean SQL_TYPES_PRESENT;
    public static DefaultDateTypeAdapter.DateAdapterFactory<? extends java.util.Date> SQL_DATE_FACTORY;
    public static DefaultDateTypeAdapter.DateAdapterFactory<? extends java.util.Date> SQL_TIMESTAMP_FACTORY;
    public static TypeAdapterFactory ANY_DATE_FACTORY;
    public static TypeAdapterFactory TIME_FACTORY;
    public static TypeAdapterFactory TIMESTAMP_FACTORY;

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
            SQL_DATE_FACTORY = new DefaultDateTypeAdapter.DateAdapterFactory(Date.class) {

                @Override
                protected java.util.Date transform(java.util.Date date) {
                    return toSqlDate(date);
                }

                protected Date toSqlDate(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };
            SQL_TIMESTAMP_FACTORY = new DefaultDateTypeAdapter.DateAdapterFactory(Timestamp.class) {

                @Override
                protected java.util.Date transform(java.util.Date date) {
                    return toSqlTimestamp(date);
                }

                protected Timestamp toSqlTimestamp(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            ANY_DATE_FACTORY = SqlDateAdapter.FACTORY;
            TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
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
