/*
 * Converts values into a fixed set of Java target types, failing with JsonPath's MappingException.
 * A static registry, filled once at class load, pairs each target class and each primitive type
 * with a converter instance through valueOf. The numeric, Date and Boolean converters share one
 * pattern: null passes through as null, a value already of the target type is returned as is,
 * supported numeric or string sources are converted, and anything else ends in a MappingException
 * naming the source class and the target type. BigDecimal, BigInteger and String instead convert
 * any non-null value through its toString. The no-argument constructor passes this shared registry
 * to the one-argument constructor.
 */
package o;

import com.jayway.jsonpath.spi.mapper.MappingException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.Callable;

public class ConvertingMappingProvider implements OnReceiveContentListener {
    /**
     * Shared by every instance built through the no-argument constructor; it is filled once in the
     * static block and not changed afterwards in this class.
     */
    private static restoreSaveState registry;

    static {
        registry = new restoreSaveState();
        // The boxed and primitive forms of each numeric type are each passed to valueOf with their
        // own converter instance.
        registry.valueOf(Long.class, new LongConverter());
        registry.valueOf(Long.TYPE, new LongConverter());
        registry.valueOf(Integer.class, new IntegerConverter());
        registry.valueOf(Integer.TYPE, new IntegerConverter());
        registry.valueOf(Double.class, new DoubleConverter());
        registry.valueOf(Double.TYPE, new DoubleConverter());
        registry.valueOf(Float.class, new FloatConverter());
        registry.valueOf(Float.TYPE, new FloatConverter());
        registry.valueOf(BigDecimal.class, new BigDecimalConverter());
        // String, Date and the big-number types are paired only in their class form, since they
        // have no primitive counterpart.
        registry.valueOf(String.class, new StringConverter());
        registry.valueOf(Date.class, new DateConverter());
        registry.valueOf(BigInteger.class, new BigIntegerConverter());
        // Boolean is paired only under the primitive type here, not under Boolean.class.
        registry.valueOf(Boolean.TYPE, new BooleanConverter());
    }

    public ConvertingMappingProvider(restoreSaveState customRegistry) {
        this((byte) 0);
        // The factory is built but not kept.
        new Callable<restoreSaveState>() {
            @Override
            public restoreSaveState call() throws Exception {
                return customRegistry;
            }
        };
    }

    public ConvertingMappingProvider(byte b) {
    }

    public ConvertingMappingProvider() {
        // Passes the shared static registry to the one-argument constructor.
        this(registry);
    }

    static class LongConverter extends restoreAllState {
        /**
         * The inherited entry point forwards to convert in this converter and in every converter
         * below, so both paths give the same result.
         */
        @Override
        public Object CampaignStorageManager$storage$2(Object obj) {
            return convert(obj);
        }

        public LongConverter() {
            super(null);
        }

        /**
         * Checks run in a fixed order: the exact type first, then the other numeric boxes, then
         * strings. Fractional inputs are truncated toward zero, so 3.9 becomes 3 and -3.9 becomes
         * -3.
         */
        public Long convert(Object obj) {
            if (obj == null) {
                return null;
            }
            if (Long.class.isAssignableFrom(obj.getClass())) {
                return (Long) obj;
            }
            if (Integer.class.isAssignableFrom(obj.getClass())) {
                return Long.valueOf(((Integer) obj).longValue());
            }
            if (Double.class.isAssignableFrom(obj.getClass())) {
                return Long.valueOf(((Double) obj).longValue());
            }
            if (BigDecimal.class.isAssignableFrom(obj.getClass())) {
                return Long.valueOf(((BigDecimal) obj).longValue());
            }
            if (Float.class.isAssignableFrom(obj.getClass())) {
                return Long.valueOf(((Float) obj).longValue());
            }
            if (String.class.isAssignableFrom(obj.getClass())) {
                // The string must hold a whole number in Long's syntax. Text such as "3.5" or
                // "abc" raises NumberFormatException rather than MappingException.
                return Long.valueOf(Long.valueOf(obj.toString()).longValue());
            }
            // Any other source type, such as a Boolean, ends here with a message naming both the
            // source class and the target type.
            StringBuilder message = new StringBuilder("can not map a ");
            message.append(obj.getClass());
            message.append(" to ");
            message.append(Long.class.getName());
            throw new MappingException(message.toString());
        }
    }

    static class IntegerConverter extends restoreAllState {
        @Override
        public Object CampaignStorageManager$storage$2(Object obj) {
            return convert(obj);
        }

        public IntegerConverter() {
            super(null);
        }

        /**
         * Narrowing a Long keeps only its low 32 bits, so a Long of 4294967297 becomes 1. Doubles
         * and floats are truncated toward zero, and values beyond int's range clamp to its limits.
         */
        public Integer convert(Object obj) {
            if (obj == null) {
                return null;
            }
            if (Integer.class.isAssignableFrom(obj.getClass())) {
                return (Integer) obj;
            }
            if (Long.class.isAssignableFrom(obj.getClass())) {
                return Integer.valueOf(((Long) obj).intValue());
            }
            if (Double.class.isAssignableFrom(obj.getClass())) {
                return Integer.valueOf(((Double) obj).intValue());
            }
            if (BigDecimal.class.isAssignableFrom(obj.getClass())) {
                return Integer.valueOf(((BigDecimal) obj).intValue());
            }
            if (Float.class.isAssignableFrom(obj.getClass())) {
                return Integer.valueOf(((Float) obj).intValue());
            }
            if (String.class.isAssignableFrom(obj.getClass())) {
                // Parsed with Integer's syntax, so text with a decimal point, or a value past the
                // int range, raises NumberFormatException.
                return Integer.valueOf(Integer.valueOf(obj.toString()).intValue());
            }
            StringBuilder message = new StringBuilder("can not map a ");
            message.append(obj.getClass());
            message.append(" to ");
            message.append(Integer.class.getName());
            throw new MappingException(message.toString());
        }
    }

    static class DoubleConverter extends restoreAllState {
        @Override
        public Object CampaignStorageManager$storage$2(Object obj) {
            return convert(obj);
        }

        public DoubleConverter() {
            super(null);
        }

        /**
         * Integer and Long widen to double. Longs beyond 2^53 can lose their lowest digits here:
         * 9007199254740993 becomes 9007199254740992.
         */
        public Double convert(Object obj) {
            if (obj == null) {
                return null;
            }
            if (Double.class.isAssignableFrom(obj.getClass())) {
                return (Double) obj;
            }
            if (Integer.class.isAssignableFrom(obj.getClass())) {
                return Double.valueOf(((Integer) obj).doubleValue());
            }
            if (Long.class.isAssignableFrom(obj.getClass())) {
                return Double.valueOf(((Long) obj).doubleValue());
            }
            if (BigDecimal.class.isAssignableFrom(obj.getClass())) {
                return Double.valueOf(((BigDecimal) obj).doubleValue());
            }
            if (Float.class.isAssignableFrom(obj.getClass())) {
                return Double.valueOf(((Float) obj).doubleValue());
            }
            if (String.class.isAssignableFrom(obj.getClass())) {
                // Double.valueOf accepts forms such as "1e3" (giving 1000.0) and "NaN", and throws
                // NumberFormatException for other text.
                return Double.valueOf(obj.toString());
            }
            StringBuilder message = new StringBuilder("can not map a ");
            message.append(obj.getClass());
            message.append(" to ");
            message.append(Double.class.getName());
            throw new MappingException(message.toString());
        }
    }

    static class FloatConverter extends restoreAllState {
        @Override
        public Object CampaignStorageManager$storage$2(Object obj) {
            return convert(obj);
        }

        public FloatConverter() {
            super(null);
        }

        /**
         * Double, BigDecimal and long sources are rounded to the nearest float, which keeps about
         * seven significant digits. A double above Float.MAX_VALUE becomes infinity.
         */
        public Float convert(Object obj) {
            if (obj == null) {
                return null;
            }
            if (Float.class.isAssignableFrom(obj.getClass())) {
                return (Float) obj;
            }
            if (Integer.class.isAssignableFrom(obj.getClass())) {
                return Float.valueOf(((Integer) obj).floatValue());
            }
            if (Long.class.isAssignableFrom(obj.getClass())) {
                return Float.valueOf(((Long) obj).floatValue());
            }
            if (BigDecimal.class.isAssignableFrom(obj.getClass())) {
                return Float.valueOf(((BigDecimal) obj).floatValue());
            }
            if (Double.class.isAssignableFrom(obj.getClass())) {
                return Float.valueOf(((Double) obj).floatValue());
            }
            if (String.class.isAssignableFrom(obj.getClass())) {
                return Float.valueOf(obj.toString());
            }
            StringBuilder message = new StringBuilder("can not map a ");
            message.append(obj.getClass());
            message.append(" to ");
            message.append(Float.class.getName());
            throw new MappingException(message.toString());
        }
    }

    static class BigDecimalConverter extends restoreAllState {
        public BigDecimalConverter() {
            super(null);
        }

        @Override
        public Object CampaignStorageManager$storage$2(Object obj) {
            return convert(obj);
        }

        /**
         * Goes through toString, so any object whose text is a decimal number works. A Double of
         * 0.1 gives exactly 0.1 rather than its binary expansion, and non-numeric text throws
         * NumberFormatException.
         */
        public BigDecimal convert(Object obj) {
            if (obj == null) {
                return null;
            }
            return new BigDecimal(obj.toString());
        }
    }

    static class StringConverter extends restoreAllState {
        public StringConverter() {
            super(null);
        }

        @Override
        public Object CampaignStorageManager$storage$2(Object obj) {
            return convert(obj);
        }

        /**
         * Never fails for a non-null input; the result is whatever the object's toString returns.
         */
        public String convert(Object obj) {
            if (obj == null) {
                return null;
            }
            return obj.toString();
        }
    }

    static class DateConverter extends restoreAllState {
        public DateConverter() {
            super(null);
        }

        @Override
        public Object CampaignStorageManager$storage$2(Object obj) {
            return convert(obj);
        }

        /**
         * A Long is taken as milliseconds since the epoch. Integers and other numbers are not
         * accepted and fall through to the MappingException.
         */
        public Date convert(Object obj) {
            if (obj == null) {
                return null;
            }
            if (Date.class.isAssignableFrom(obj.getClass())) {
                return (Date) obj;
            }
            if (Long.class.isAssignableFrom(obj.getClass())) {
                return new Date(((Long) obj).longValue());
            }
            if (String.class.isAssignableFrom(obj.getClass())) {
                try {
                    // Parses with the default locale's short date and time style, so the text that
                    // is accepted depends on the device locale. A parse failure is rethrown as a
                    // MappingException wrapping the cause.
                    return DateFormat.getInstance().parse(obj.toString());
                } catch (ParseException e) {
                    throw new MappingException(e);
                }
            }
            StringBuilder message = new StringBuilder("can not map a ");
            message.append(obj.getClass());
            message.append(" to ");
            message.append(Date.class.getName());
            throw new MappingException(message.toString());
        }
    }

    static class BigIntegerConverter extends restoreAllState {
        public BigIntegerConverter() {
            super(null);
        }

        @Override
        public Object CampaignStorageManager$storage$2(Object obj) {
            return convert(obj);
        }

        /**
         * Only the text of an integer passes. A Double of 1.5, whose text is "1.5", throws
         * NumberFormatException.
         */
        public BigInteger convert(Object obj) {
            if (obj == null) {
                return null;
            }
            return new BigInteger(obj.toString());
        }
    }

    static class BooleanConverter extends restoreAllState {
        @Override
        public Object CampaignStorageManager$storage$2(Object obj) {
            return convert(obj);
        }

        public BooleanConverter() {
            super(null);
        }

        /**
         * Performs no conversion: only a Boolean is accepted, so strings such as "true" and
         * numbers such as 1 are rejected with a MappingException.
         */
        public Boolean convert(Object obj) {
            if (obj == null) {
                return null;
            }
            if (Boolean.class.isAssignableFrom(obj.getClass())) {
                return (Boolean) obj;
            }
            StringBuilder message = new StringBuilder("can not map a ");
            message.append(obj.getClass());
            message.append(" to ");
            message.append(Boolean.class.getName());
            throw new MappingException(message.toString());
        }
    }
}
