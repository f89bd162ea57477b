/*
 * Declares one set of operations to read, build, change, parse and serialize JSON values held as
 * plain Objects, so callers can handle arrays, maps and scalars without knowing their concrete
 * types.
 */
package common;

import com.jayway.jsonpath.InvalidJsonException;

import java.util.Collection;

public interface JsonAccessor {

    /**
     * A single shared marker instance, distinct by identity from any value a parser returns.
     */
    Object UNDEFINED = new Object();

    boolean isArray(Object obj);

    int length(Object obj);

    Iterable<?> getKeys(Object obj);

    Object getIndex(Object obj, int i);

    Collection<String> getPropertyKeys(Object obj);

    Object getProperty(Object obj, String str);

    void setValue(Object obj, Object key, Object value);

    void remove(Object obj, Object key);

    Object unwrap(Object obj);

    Object createArray();

    void add(Object obj, int index, Object value);

    String toJsonString(Object obj);

    Object parse(String json) throws InvalidJsonException;

    public boolean isMap(Object _obj);

    public Object createObject();
}
