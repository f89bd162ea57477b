/*
 * Declares a wide lookup contract with string queries by key or tag, type and name getters, counts
 * and index arrays, an Android Context, a single update call, and accessors for several helper
 * objects. None of these calls says how values are found or stored, so any null, range or ordering
 * rules depend entirely on the class that implements it.
 */
package o;

import android.content.Context;

public interface ConfigSource {
    String lookup(String str);

    String getBuildConfig();

    String getKey();

    String describe(String str);

    String format(String str);

    TextViewCompat$Api17Impl<String> getHolder();

    int getCount();

    void update(String str);

    ensureViewModelStore getStore();

    Context getContext();

    String getJavaType();

    String getJavaTypeName();

    int getMapValueCount();

    String getTypeName();

    int[] getIndices();

    IResultReceiver$Default getMetadata();

    String getLabel();

    String resolveTag(String str);

    String[] getAlias();

    String getTag();

    String getDescription();

    LoggingCallback getCallback();

    boolean getCustomMetadataValue();

    boolean getDomain();

    String getDoubleValues();

    String getFloatValues();

    int getGraphDescription();

    boolean getGraphName();

    String getInfo();

    String getLongKeys();

    NetworkConsumptionReporter getLongValues();

    String getMapKeys();

    int[] getMapValues();

    String getName();

    String getStringKeys();

    String getStringValues();

    String getType();

    String getValue();

    String getString(String key);

    String mapFromClass();

    String mapFromInt();

    String mapFromOnnxJavaType();

    String mapFromOnnxTensorType();

    int size();

    String resolve(String key);

    getPanelState getState();
}
