package com.dorvero.adsinsertionhelper;

import java.util.Map;

/** Ad-break cues that the SCTE-35 reader finds in a live stream's events and tags. */
public interface VmaxSCTE35Listener {

    void willCueOut(long durationMillis);

    void onCueOut(long elapsedMillis, long durationMillis);

    void onCueCont(long contElapsedMillis, long contDurationMillis, Map<String, String> payLoad);

    void willCueIn(long durationMillis);

    void onCueIn();

    void onDateRange(Map<String, String> payLoad);

    void onError(VmaxLibrary.VmaxSCTE35Error reason);
}
