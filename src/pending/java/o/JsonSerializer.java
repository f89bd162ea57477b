package o;

import java.io.IOException;

/**
 * Writes thisObj as text to appendable; write failures surface as IOException.
 */
public interface JsonSerializer<T> {
    <E extends T> void write(E thisObj, Appendable appendable, dispatchLowMemory options) throws IOException;
}
