/*
 * Thin string key-value store over SharedPreferences, where each operation locks on the instance
 * and writes are committed asynchronously with apply.
 */
package app;

import android.content.SharedPreferences;

public final class PreferenceStore
{
  public SharedPreferences preferences;
  
  public PreferenceStore(SharedPreferences preferences)
  {
    this.preferences = preferences;
  }
  
  public void clear()
  {
    synchronized (this)
    {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.clear();
      editor.apply();
    }
  }
  
  public String get(String key)
  {
    synchronized (this)
    {
      // A missing key reads as an empty string rather than null.
      return this.preferences.getString(key, "");
    }
  }
  
  public void put(String key, String value)
  {
    synchronized (this)
    {
      Logger2.log("Writing key: %s and value %s", new Object[] { key, value });
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putString(key, value);
      editor.apply();
    }
  }
  
  public void remove(String key)
  {
    synchronized (this)
    {
      // A null key is ignored, so nothing is written.
      if (key != null)
      {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.remove(key);
        editor.apply();
      }
    }
  }
}
