/*
 * Combines a list of cache keys into one key: equality and hash delegate to the list, a URI
 * matches if any member key contains it, and the URI string comes from the first member.
 */
package app;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;

import java.util.List;

public class CompositeCacheKey implements CacheKey {
	final List<CacheKey> items;

	public CompositeCacheKey(List<CacheKey> items) {
		this.items = NullChecks.checkNotNull(items);
	}

	public List<CacheKey> getItems() {
		return this.items;
	}

	public String toString() {
		return "MultiCacheKey:" + this.items.toString();
	}

	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof CompositeCacheKey)) {
			return false;
		} else {
			CompositeCacheKey other = (CompositeCacheKey)o;
			return this.items.equals(other.items);
		}
	}

	public int hashCode() {
		return this.items.hashCode();
	}

	public boolean isResourceIdForDebugging() {
		return false;
	}

	public boolean containsUri(Uri uri) {
		for(int index = 0; index < this.items.size(); ++index) {
			if (this.items.get(index).containsUri(uri)) {
				return true;
			}
		}

		return false;
	}

	public String getUriString() {
		// Needs at least one item; with an empty list get(0) throws IndexOutOfBoundsException.
		return this.items.get(0).getUriString();
	}
}
