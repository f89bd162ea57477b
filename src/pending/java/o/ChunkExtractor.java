package o;

import java.io.IOException;

/**
 * read pulls data from a MediaInput; init supplies the output sink.
 */
public interface ChunkExtractor {

  boolean isReady();

  void init(ExtractorOutputSink output);

  boolean isEnded();

  ChunkExtractor fork();

  void reset();

  boolean read(MediaInput input) throws IOException;
}
