/*
 * Declares a string-keyed store of boolean, int, long, float and string values that also extends
 * UserSession. Each getter takes a fallback value, and the rest cover key lookup, listing,
 * removal, flags and clearing.
 */
package o;

public interface KeyValueStorage extends UserSession {

  boolean getBoolean(String key, boolean defValue);

  int getInt(String key, int defValue);

  long getLong(String key, long defValue);

  String getString(String key, String defValue);

  void putBoolean(String key, boolean value);

  void putFloat(String key, float value);

  void putInt(String key, int value);

  void putLong(String key, long value);

  void putString(String key, String value);

  boolean contains(String key);

  void clear();

  void remove(String key);

  String[] getKeys();

  void putFlag(boolean value);

  void clearAll();
}
