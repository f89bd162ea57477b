/*
 * Stands in for CleverTap's message-to-bundle type (the served CleverTap SDK has another shape): turns a push
 * service's message into the Bundle the push router reads, or null when it holds nothing.
 */
package app;

import android.os.Bundle;

public interface MessageBundler<T> {
    Bundle toBundle(T message);
}
