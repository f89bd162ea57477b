package o;

import com.fentavio.storyly.exoplayer2.common.metadata.Metadata;

/**
 * Callback with a single method that receives a Metadata instance.
 */
public interface createStaticLayoutForMeasuringPre16 {

    public abstract void onMetadata(Metadata metadata);
}
