/*
 * Factory contract that returns a Gson TypeAdapter for the requested TypeToken, given the Gson
 * instance.
 */
package o;

public interface postOnAnimation {
    <T> com.google.gson.TypeAdapter<T> create(com.google.gson.Gson descriptor, com.google.gson.reflect.TypeToken<T> type);
}
