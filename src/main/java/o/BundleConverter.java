package o;

import android.os.Bundle;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.BundleCollectionUtil;

import java.util.ArrayList;
import java.util.List;

/** Turns subtitle cues into bundles, one per cue in order (Media3's serializable cue bundles). */
public final class BundleConverter {
    private BundleConverter() {
    }

    public static ArrayList<Bundle> toBundles(List<Cue> cues) {
        return BundleCollectionUtil.toBundleArrayList(cues, Cue::toSerializableBundle);
    }
}
