/*
 * Callback contract that receives a media3 Metadata object through onMetadata.
 */
package o;

import androidx.media3.common.Metadata;

public interface createStaticLayoutForMeasuringPre16 {

    public abstract void onMetadata(Metadata metadata);
}
