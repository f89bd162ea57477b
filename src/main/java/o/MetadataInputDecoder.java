/*
 * Single-method contract that turns a MetadataInputBuffer into Metadata.
 */
package o;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

public interface MetadataInputDecoder {
    Metadata decode(MetadataInputBuffer buffer);
}
