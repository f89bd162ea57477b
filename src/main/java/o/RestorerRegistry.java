/*
 * Maps Java types to restoreAllState handlers in a ConcurrentHashMap. The constructor preloads
 * Date, primitive and boxed array types, and four JSON types that share objectRestorer. register
 * adds or replaces one entry per class.
 */
package o;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONAware;
import net.minidev.json.JSONAwareEx;
import net.minidev.json.JSONObject;

public class RestorerRegistry {
    private final ConcurrentHashMap<Type, restoreAllState<?>> restorers;

    public restoreAllState<JSONAware> objectRestorer;
    public restoreAllState<JSONAware> fallbackRestorer;

    public RestorerRegistry() {
        this.restorers = new ConcurrentHashMap<>(100);
        this.restorers.put(Date.class, DateRestorers.DATE);
        this.restorers.put(int[].class, ArrayRestorers.INT_ARRAY);
        this.restorers.put(Integer[].class, ArrayRestorers.INTEGER_ARRAY);
        // short and Short arrays reuse the int and Integer array restorers instead of having their
        // own.
        this.restorers.put(short[].class, ArrayRestorers.INT_ARRAY);
        this.restorers.put(Short[].class, ArrayRestorers.INTEGER_ARRAY);
        this.restorers.put(long[].class, ArrayRestorers.LONG_ARRAY);
        this.restorers.put(Long[].class, ArrayRestorers.LONG_OBJECT_ARRAY);
        this.restorers.put(byte[].class, ArrayRestorers.BYTE_ARRAY);
        this.restorers.put(Byte[].class, ArrayRestorers.BYTE_OBJECT_ARRAY);
        this.restorers.put(char[].class, ArrayRestorers.CHAR_ARRAY);
        this.restorers.put(Character[].class, ArrayRestorers.CHARACTER_ARRAY);
        this.restorers.put(float[].class, ArrayRestorers.FLOAT_ARRAY);
        this.restorers.put(Float[].class, ArrayRestorers.FLOAT_OBJECT_ARRAY);
        this.restorers.put(double[].class, ArrayRestorers.DOUBLE_ARRAY);
        this.restorers.put(Double[].class, ArrayRestorers.DOUBLE_OBJECT_ARRAY);
        this.restorers.put(boolean[].class, ArrayRestorers.BOOLEAN_ARRAY);
        this.restorers.put(Boolean[].class, ArrayRestorers.BOOLEAN_OBJECT_ARRAY);
        // Both restorers receive this registry before the JSON entries below are added;
        // fallbackRestorer is kept only in its field and is mapped to no type.
        this.objectRestorer = new DefaultRestorer<>(this);
        this.fallbackRestorer = new FallbackRestorer(this);
        this.restorers.put(JSONAware.class, this.objectRestorer);
        this.restorers.put(JSONAwareEx.class, this.objectRestorer);
        this.restorers.put(JSONArray.class, this.objectRestorer);
        this.restorers.put(JSONObject.class, this.objectRestorer);
    }

    /**
     * A later call for the same class replaces the earlier restorer, including a preloaded one.
     */
    public <T> void register(Class<T> cls, restoreAllState<T> restorer) {
        this.restorers.put(cls, restorer);
    }
}
