/*
 * Gson adapter that reads with its delegate. On write it may switch to the adapter for the value's
 * runtime class. Polymorphic values then serialize with their subclass fields, but a custom
 * adapter registered for the declared type is still honoured.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    private final TypeAdapter<T> delegate;
    private final Type declaredType;
    private final Gson gson;

    RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, Type type) {
        this.gson = context;
        this.delegate = delegate;
        this.declaredType = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // Reading has no runtime value to inspect, so it always uses the declared-type delegate.
        return this.delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T convertedValue) throws IOException {
        TypeAdapter chosen = this.delegate;
        Type runtimeType = runtimeTypeOf(this.declaredType, convertedValue);
        // The comparison is by reference. It differs only when runtimeTypeOf substituted the
        // value's class.
        if (runtimeType != this.declaredType) {
            chosen = this.gson.getAdapter(TypeToken.get(runtimeType));
            // Prefer the declared adapter over a reflective one unless the declared one is reflective too.
            if ((chosen instanceof ReflectiveTypeAdapterFactory.Adapter) && !isReflective(this.delegate)) {
                chosen = this.delegate;
            }
        }
        chosen.write(out, convertedValue);
    }

    private static boolean isReflective(TypeAdapter<?> typeAdapter) {
        // The loop unwraps chains of serialization delegates until it reaches a non-delegating
        // adapter. It stops early if a delegate returns itself, which prevents an infinite loop.
        while (typeAdapter instanceof SerializationDelegatingTypeAdapter) {
            TypeAdapter<?> replaced = ((SerializationDelegatingTypeAdapter) typeAdapter).getSerializationDelegate();
            if (replaced == typeAdapter) {
                break;
            }
            typeAdapter = replaced;
        }
        if (typeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
            return true;
        }
        return false;
    }

    private static Type runtimeTypeOf(Type declaredType, Object value) {
        // Only a plain Class or TypeVariable declaration with a non-null value is replaced by the
        // value's class. For example, a declared Object holding a String yields String, while
        // parameterized types are left as declared.
        return (value == null || !((declaredType instanceof Class) || (declaredType instanceof TypeVariable))) ? declaredType : value.getClass();
    }
}
