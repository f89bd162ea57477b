/*
 * Chains several postprocessors into one. The static create picks the cheapest form: null for an
 * empty list, the sole element for one entry, otherwise a composite over a copy of the list. The
 * composite's name and cache key are built from every child. Processing passes the bitmap through
 * each child in list order, closing each intermediate reference once the next result exists.
 */
package o;

import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.MultiCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.Postprocessor;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CompositePostprocessor implements Postprocessor {
    private final List<Postprocessor> postprocessors;

    /**
     * For example, a list of [a] returns a itself, while [a, b] returns a composite, so a
     * composite always holds two or more entries.
     */
    public static Postprocessor create(List<Postprocessor> list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return new CompositePostprocessor(list);
            }
            return list.get(0);
        }
        return null;
    }

    private CompositePostprocessor(List<Postprocessor> list) {
        // Copying keeps later changes to the caller's list from altering this chain.
        this.postprocessors = new LinkedList(list);
    }

    @Override
    public String getName() {
        StringBuilder sb = new StringBuilder();
        Iterator<Postprocessor> it = this.postprocessors.iterator();
        while (it.hasNext()) {
            // A comma goes only between names, so children named a and b give "MultiPostProcessor
            // (a,b)".
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(it.next().getName());
        }
        sb.insert(0, "MultiPostProcessor (");
        sb.append(")");
        return sb.toString();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        LinkedList linkedList = new LinkedList();
        for (Postprocessor postprocessor : this.postprocessors) {
            // push adds at the front, so the combined key lists child keys in reverse processing
            // order; reordering the children changes the key.
            linkedList.push(postprocessor.getPostprocessorCacheKey());
        }
        return new MultiCacheKey(linkedList);
    }

    // Each postprocessor works on the output of the previous one.
    @Override
    public CloseableReference<Bitmap> process(Bitmap bitmap, PlatformBitmapFactory factory) {
        CloseableReference<Bitmap> result = null;
        try {
            Iterator<Postprocessor> iterator = this.postprocessors.iterator();
            CloseableReference<Bitmap> previous = null;
            while (iterator.hasNext()) {
                // Only the first child sees the input bitmap; later children get the bitmap held
                // by the previous result.
                result = iterator.next().process(previous != null ? previous.get() : bitmap, factory);
                // The previous result is closed only after the next child has produced its own,
                // since that child read from it.
                CloseableReference.closeSafely(previous);
                previous = result;
            }
            // create guarantees at least two children, so result is set here. The clone is the
            // caller's reference; the finally block then closes this method's own reference to the
            // last result.
            return result.clone();
        } finally {
            CloseableReference.closeSafely(result);
        }
    }
}
