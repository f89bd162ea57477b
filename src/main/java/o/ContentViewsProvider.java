/*
 * Extends ContentSource with access to a set of ContentView objects.
 */
package o;

import java.util.Set;

public interface ContentViewsProvider extends ContentSource {
    Set<ContentView> getContentViews();
}
