package o;

import java.io.IOException;
import net.minidev.json.JSONStyle;

/**
 * Writes thisObj as text to appendable; write failures surface as IOException.
 */
public interface JsonSerializer<T> {
    <E extends T> void write(E thisObj, Appendable appendable, JSONStyle options) throws IOException;
}
