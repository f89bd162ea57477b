/*
 * A Gson type adapter factory that decides which classes and fields are left out of JSON. The
 * rules are modifier masks, Since/Until version annotations, Expose, inner or anonymous class
 * rules and caller-supplied strategies. For an excluded type, create wraps Gson's normal adapter
 * so that writes emit null and reads skip the value. For other types it returns null, and Gson
 * moves on to its other factories. Field-level callers ask shouldSkipField, and class-level
 * callers ask excludeClass, with separate strategy lists for each direction.
 */
package shared;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public final class ExclusionFilter implements TypeAdapterFactory, Cloneable {
    /**
     * A shared instance that uses the constructor defaults.
     */
    public static final ExclusionFilter DEFAULT = new ExclusionFilter();
    private List<ExclusionStrategy> deserializationStrategies;
    private int modifiers;
    private boolean requireExpose;
    private boolean serializeInnerClasses;
    private List<ExclusionStrategy> serializationStrategies;
    private double version;

    public ExclusionFilter() {
        // The value -1.0 turns off all Since/Until version filtering.
        this.version = -1.0d;
        // transient | static
        this.modifiers = 136;
        this.serializeInnerClasses = true;
        // Both directions start on the same immutable empty list, so no strategy excludes anything
        // by default.
        List<ExclusionStrategy> emptyList = Collections.emptyList();
        this.deserializationStrategies = emptyList;
        this.serializationStrategies = emptyList;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return copy();
    }

    protected ExclusionFilter copy() {
        try {
            // Object.clone is shallow, so the copy shares the strategy lists with this instance.
            return (ExclusionFilter) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // A class excluded by the built-in rules is skipped in both directions. Strategies can
        // exclude it in one direction only.
        boolean skipClass = shouldSkipClass(type.getRawType());
        final boolean skipSerialize = skipClass || hasStrategy(type.getRawType(), true);
        final boolean skipDeserialize = skipClass || hasStrategy(type.getRawType(), false);
        if (skipSerialize || skipDeserialize) {
            return new TypeAdapter<T>() {
                private TypeAdapter<T> delegate;

                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    if (skipSerialize) {
                        // A skipped type is written as JSON null instead of being left out.
                        out.nullValue();
                    } else {
                        getDelegate().write(out, value);
                    }
                }

                @Override
                public T read(JsonReader reader) throws IOException {
                    if (skipDeserialize) {
                        // The value is consumed so the reader stays positioned at the next token.
                        reader.skipValue();
                        return null;
                    }
                    return getDelegate().read(reader);
                }

                // Lazily resolved adapter that handles the type when it is not skipped
                private TypeAdapter<T> getDelegate() {
                    TypeAdapter<T> d = this.delegate;
                    if (d == null) {
                        // getDelegateAdapter skips this factory when looking up the adapter, so
                        // the lookup does not return this wrapper again.
                        TypeAdapter<T> d2 = gson.getDelegateAdapter(ExclusionFilter.this, type);
                        this.delegate = d2;
                        return d2;
                    }
                    return d;
                }
            };
        }
        // Returning null tells Gson that this factory does not handle the type.
        return null;
    }

    public boolean shouldSkipField(Field f, boolean serialize) {
        // With the default mask of 136, a field marked static sets bit 8, so the AND result is
        // non-zero and the field is skipped.
        if ((this.modifiers & f.getModifiers()) != 0) {
            return true;
        }
        if (this.version != -1.0d && !isValidSinceAndUntil(f.getAnnotation(Since.class), f.getAnnotation(Until.class))) {
            return true;
        }
        if (f.isSynthetic()) {
            return true;
        }
        if (this.requireExpose) {
            Expose annotation = f.getAnnotation(Expose.class);
            // Under requireExpose, a field needs Expose with the flag for the current direction
            // set. A field without Expose is skipped.
            if (annotation == null || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
                return true;
            }
        }
        if (!this.serializeInnerClasses && isInnerClass(f.getType())) {
            return true;
        }
        if (isAnonymousOrLocal(f.getType())) {
            return true;
        }
        // The first strategy that rejects the field decides the result, and the rest are not
        // asked.
        List<ExclusionStrategy> list = serialize ? this.serializationStrategies : this.deserializationStrategies;
        if (!list.isEmpty()) {
            FieldAttributes fieldAttributes = new FieldAttributes(f);
            for (ExclusionStrategy exclusionStrategy : list) {
                if (exclusionStrategy.shouldSkipField(fieldAttributes)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    private boolean shouldSkipClass(Class<?> clazz) {
        // If the class fails the version window, it is skipped before the inner and anonymous
        // rules are checked.
        if (this.version == -1.0d || isValidSinceAndUntil(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) {
            if (!this.serializeInnerClasses && isInnerClass(clazz)) {
                return true;
            }
            return isAnonymousOrLocal(clazz);
        }
        return true;
    }

    public boolean excludeClass(Class<?> clazz, boolean serialize) {
        return shouldSkipClass(clazz) || hasStrategy(clazz, serialize);
    }

    private boolean hasStrategy(Class<?> clazz, boolean serialize) {
        List<ExclusionStrategy> list = serialize ? this.serializationStrategies : this.deserializationStrategies;
        for (ExclusionStrategy exclusionStrategy : list) {
            if (exclusionStrategy.shouldSkipClass(clazz)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enums are exempt because an enum constant with a body is compiled as an anonymous class.
        return !Enum.class.isAssignableFrom(clazz) && !isStatic(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    private static boolean isInnerClass(Class<?> clazz) {
        return clazz.isMemberClass() && !isStatic(clazz);
    }

    // 8 is the static modifier bit
    private static boolean isStatic(Class<?> clazz) {
        return (clazz.getModifiers() & 8) != 0;
    }

    private boolean isValidSinceAndUntil(Since since, Until until) {
        return isValidSince(since) && isValidUntil(until);
    }

    private boolean isValidSince(Since annotation) {
        // Example: with version 1.5, @Since(1.0) passes. @Until(1.5) fails because the bound is
        // exclusive: 1.5 > 1.5 is false.
        return annotation == null || annotation.value() <= this.version;
    }

    private boolean isValidUntil(Until annotation) {
        return annotation == null || annotation.value() > this.version;
    }
}
