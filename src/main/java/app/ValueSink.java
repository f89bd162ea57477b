package app;

import com.facebook.react.bridge.WritableArray;

/**
 * Interface for writing numbers, string and {@link WritableArray}
 */
public interface ValueSink {

    /**
     * Push number
     *
     * @param value the value to push
     */
    void pushNumber(double value);

    /**
     * Push String
     *
     * @param value the value to push
     */
    void pushString(String value);

    /**
     * Push array
     *
     * @param value the value to push
     */
    void pushArray(WritableArray value);
}
