package o;

import com.google.android.datatransport.runtime.backends.TransportBackend;

/**
 * The transport runtime's backend registry (datatransport's {@code BackendRegistry}) under the name and
 * member {@link BackendRegistry} implements: the backend of a name, or null when none is registered.
 */
public interface BackendResolver {
    TransportBackend resolve(String name);
}
