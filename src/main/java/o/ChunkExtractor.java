/*
 * Interface for an extractor that is given an output, reads from an ExtractorInput, reports
 * readiness and its end, resets, and forks.
 */
package o;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import java.io.IOException;

public interface ChunkExtractor {

  boolean isReady();

  void init(ExtractorOutput output);

  boolean isEnded();

  ChunkExtractor fork();

  void reset();

  boolean read(ExtractorInput input) throws IOException;
}
