/*
 * Builds toString output of the form ClassName{name=value, ...} through a chained Helper, and
 * offers firstNonNull. A Helper keeps its entries in a singly linked list behind a dummy head. It
 * appends at the tail, so output follows the order of add calls. toString walks the list and skips
 * null or empty values only when the matching omit flag is set. It never skips entries from the
 * numeric overloads.
 */
package o;

import com.google.common.base.Optional;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class ToStringHelper {

    public static final class Helper {
        private final String className;
        /**
         * Dummy head that holds no value. Real entries start at head.next, so appending needs no
         * special case for an empty list.
         */
        private final ValueHolder head = new ValueHolder((byte) 0);
        private boolean omitEmptyValues = false;
        private boolean omitNullValues = false;
        /**
         * Last node in the list, starting at the head; every append links after it and moves it
         * forward.
         */
        private ValueHolder tail = this.head;

        /** Marks values added through the primitive overloads; these are printed even when null or empty. */
        static final class ExtraValue extends ValueHolder {
            private ExtraValue() {
                super((byte) 0);
            }

            ExtraValue(byte b) {
                this();
            }
        }

        /**
         * One list node: an optional name, the value, and the link to the next node.
         */
        static class ValueHolder {
            String name;
            ValueHolder next;
            Object value;

            private ValueHolder() {
            }

            ValueHolder(byte b) {
                this();
            }
        }

        private Helper(String str) {
            this.className = ObjectChecks.checkNotNull(str);
        }

        /**
         * Named entry, printed as name=value; the value may be null.
         */
        public Helper add(String str, Object obj) {
            return addNamed(str, obj);
        }

        /**
         * Numeric values become strings here and are stored as ExtraValue nodes, so add("n", 3)
         * prints n=3 whatever the omit flags are.
         */
        public Helper add(String str, double d) {
            return addExtra(str, String.valueOf(d));
        }

        public Helper add(String str, int i) {
            return addExtra(str, String.valueOf(i));
        }

        public Helper add(String str, long j) {
            return addExtra(str, String.valueOf(j));
        }

        /**
         * Unnamed entry, printed as the bare value with no name= prefix.
         */
        public Helper add(Object obj) {
            return addValue(obj);
        }

        /**
         * Counts as empty a zero-length CharSequence, an empty Collection or Map, an absent Guava
         * Optional, or a zero-length array. Anything else, including 0 or false, is non-empty.
         * Only called with non-null values, since it dereferences obj.
         */
        private static boolean isEmptyValue(Object obj) {
            if (obj instanceof CharSequence) {
                return ((CharSequence) obj).length() == 0;
            }
            if (obj instanceof Collection) {
                return ((Collection) obj).isEmpty();
            }
            if (obj instanceof Map) {
                return ((Map) obj).isEmpty();
            }
            if (obj instanceof Optional) {
                return !((Optional) obj).isPresent();
            }
            return obj.getClass().isArray() && Array.getLength(obj) == 0;
        }

        @Override
        public String toString() {
            boolean omitNulls = this.omitNullValues;
            boolean omitEmpty = this.omitEmptyValues;
            StringBuilder append = new StringBuilder(32).append(this.className).append('{');
            String str = "";
            for (ValueHolder holder = this.head.next; holder != null; holder = holder.next) {
                Object value = holder.value;
                // ExtraValue nodes always print. A null value prints unless omitNulls is on. A
                // non-null value prints unless omitEmpty is on and the value is empty. With both
                // flags false, every entry prints.
                if (holder instanceof ExtraValue || (value == null ? !omitNulls : !omitEmpty || !isEmptyValue(value))) {
                    // The separator is empty before the first printed entry and ", " after it, so
                    // skipped entries leave no stray commas.
                    append.append(str);
                    if (holder.name != null) {
                        append.append(holder.name).append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the array in a one-element Object[] lets deepToString handle
                        // primitive, object and nested arrays alike; the outer brackets are then
                        // cut off, so int[]{1, 2} yields [1, 2].
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        append.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        // A null value prints as the text null.
                        append.append(value);
                    }
                    str = ", ";
                }
            }
            return append.append('}').toString();
        }

        /**
         * Appends a fresh node after tail and advances tail; the caller fills in the value and
         * name.
         */
        private ValueHolder newHolder() {
            ValueHolder valueHolder = new ValueHolder((byte) 0);
            this.tail.next = valueHolder;
            this.tail = valueHolder;
            return valueHolder;
        }

        private Helper addValue(Object obj) {
            newHolder().value = obj;
            return this;
        }

        private Helper addNamed(String str, Object obj) {
            ValueHolder newHolder = newHolder();
            newHolder.value = obj;
            newHolder.name = ObjectChecks.checkNotNull(str);
            return this;
        }

        private ExtraValue newExtraValue() {
            ExtraValue extraValue = new ExtraValue((byte) 0);
            this.tail.next = extraValue;
            this.tail = extraValue;
            return extraValue;
        }

        private Helper addExtra(String str, Object obj) {
            ExtraValue newExtraValue = newExtraValue();
            newExtraValue.value = obj;
            newExtraValue.name = ObjectChecks.checkNotNull(str);
            return this;
        }

        Helper(String str, byte b) {
            this(str);
        }
    }

    /**
     * Returns first when it is non-null, else second, and throws NullPointerException only when
     * both are null; for example, firstNonNull(null, "a") gives "a".
     */
    public static <T> T firstNonNull(T first, T second) {
        if (first != null) {
            return first;
        }
        if (second == null) {
            throw new NullPointerException("Both parameters are null");
        }
        return second;
    }

    /**
     * Uses the runtime class, so an instance of a subclass is labeled with the subclass's simple
     * name.
     */
    public static Helper toStringHelper(Object obj) {
        return new Helper(obj.getClass().getSimpleName(), (byte) 0);
    }

    public static Helper toStringHelper(Class<?> cls) {
        return new Helper(cls.getSimpleName(), (byte) 0);
    }
}
