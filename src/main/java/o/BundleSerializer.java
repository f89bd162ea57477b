/*
 * Turns a list of cues into bundles, stores them under key "c" in one Bundle, and flattens that
 * Bundle to bytes through a pooled Parcel.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;

import androidx.media3.common.text.Cue;

import java.util.ArrayList;
import java.util.List;

public final class BundleSerializer {

    public static byte[] serialize(List<Cue> crl) {
        ArrayList<Bundle> bundles = BundleConverter.toBundles(crl);
        Bundle serialized = new Bundle();
        serialized.putParcelableArrayList("c", bundles);
        final Parcel parcel = Parcel.obtain();
        parcel.writeBundle(serialized);
        byte[] payload = parcel.marshall();
        // The bytes are copied out before recycling, since the Parcel goes back to the pool.
        parcel.recycle();
        return payload;
    }
}
