/*
 * Persists one network-diagnostics wrapper as a serialized string under a single key in the
 * "instabug" SharedPreferences file, and reads it back. The context is resolved once in the
 * constructor. If that context is null, preferences and editor stay null: save and clear then do
 * nothing, and load returns a default wrapper. save and clear share the one editor created at
 * construction and commit synchronously.
 */
package com.instabug.library.networkDiagnostics.caching;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsSnapshot;
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsWrapper;
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsWrapperSerializer;

import kotlin.jvm.internal.Intrinsics;
import runtime.ContextProvider;

public final class SharedPrefsNetworkDiagnosticsStore implements NetworkDiagnosticsStore {

    private final ContextProvider contextGetter;
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    public SharedPrefsNetworkDiagnosticsStore(ContextProvider contextGetter) {
        Intrinsics.checkNotNullParameter(contextGetter, "ctxGetter");
        this.contextGetter = contextGetter;
        Context context = contextGetter.invoke();
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        preferences = context != null ? context.getSharedPreferences("instabug", 0) : null;
        editor = preferences != null ? preferences.edit() : null;
    }

    @Override
    public void save(NetworkDiagnosticsWrapper networkDiagnosticsWrapper) {
        Intrinsics.checkNotNullParameter(networkDiagnosticsWrapper, "networkDiagnosticsWrapper");
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            // Any earlier value under the key is overwritten, so only the latest wrapper is kept.
            SharedPreferences.Editor putString = editor.putString("network_diagnostics_wrapper", NetworkDiagnosticsWrapperSerializer.serialize(networkDiagnosticsWrapper));
            if (putString != null) {
                putString.commit();
                return;
            }
            return;
        }
    }

    @Override
    public NetworkDiagnosticsWrapper load() {
        String string;
        SharedPreferences sharedPreferences = this.preferences;
        // A missing key yields the default string, which is handed to the serializer like any
        // stored value.
        if (sharedPreferences != null && (string = sharedPreferences.getString("network_diagnostics_wrapper", "")) != null) {
            NetworkDiagnosticsWrapper deserialize = NetworkDiagnosticsWrapperSerializer.deserialize(string);
            if (deserialize != null) {
                return deserialize;
            }
        }
        // Fallback when preferences are unavailable or deserialization returns null: a new wrapper
        // of two freshly built snapshots, so load never returns null.
        return new NetworkDiagnosticsWrapper(new NetworkDiagnosticsSnapshot(null, 0, 0, 7, null), new NetworkDiagnosticsSnapshot(null, 0, 0, 7, null));
    }

    @Override
    public void clear() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            // After removal and commit, load no longer finds a stored value under this key.
            SharedPreferences.Editor remove = editor.remove("network_diagnostics_wrapper");
            if (remove != null) {
                remove.commit();
            }
        }
    }
}
