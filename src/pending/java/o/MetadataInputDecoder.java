package o;

import com.fentavio.storyly.exoplayer2.common.metadata.Metadata;

public interface MetadataInputDecoder {
    /**
     * Decodes a single buffer per call into a Metadata instance.
     */
    Metadata decode(MetadataBuffer buffer);
}
