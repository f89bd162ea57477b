/*
 * Stores and reads strings in one fixed private preferences file, doing nothing or returning the
 * default when the context or key is null.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

/**
 * Utility class to store string in the plotline shared preference.
 */
public class PlotlinePrefs {
	static {
		new Gson();
		new TypeHolder<List<String>>() {
		}.getType();
	}


	/**
	 * A null value is ignored rather than stored, and apply writes asynchronously.
	 */
	public static void putString(Context context, String key, String value) {
		if (context == null || key == null || value == null) {
			return;
		}
		context.getSharedPreferences("PlotlineSharedPrefs", Context.MODE_PRIVATE)
				.edit()
				.putString(key, value)
				.apply();
	}

	public static String getString(Context context, String key, String defaultValue) {
		if (context == null || key == null) {
			return defaultValue;
		}
		return context.getSharedPreferences("PlotlineSharedPrefs", Context.MODE_PRIVATE)
				.getString(key, defaultValue);
	}

}
