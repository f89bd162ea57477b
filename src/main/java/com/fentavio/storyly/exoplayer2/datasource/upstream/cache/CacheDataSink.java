package com.fentavio.storyly.exoplayer2.datasource.upstream.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.Cache;
import o.ReusableOutputStream;

/**
 * A {@link DataSink} that writes to a {@link Cache}.
 *
 * <p>Written data is fragmented into files whose length is controlled by {@link #fragmentSize},
 * with each file covering a range of the written data.
 */
public final class CacheDataSink implements DataSink {

  /** Thrown when an {@link IOException} is encountered when writing data to the sink. */
  public static final class CacheDataSinkException extends Cache.CacheException {

    public CacheDataSinkException(IOException cause) {
      super(cause);
    }
  }

  /** Factory of {@link CacheDataSink} instances. */
  public static final class CacheDataSinkFactory implements DataSink.Factory {

    private Cache cache;
    private long fragmentSize;
    private int bufferSize;

    public CacheDataSinkFactory() {
      fragmentSize = CacheDataSink.DEFAULT_FRAGMENT_SIZE;
      bufferSize = CacheDataSink.DEFAULT_BUFFER_SIZE;
    }

    public CacheDataSinkFactory setCache(Cache cache) {
      this.cache = cache;
      return this;
    }

    @Override
    public DataSink createDataSink() {
      return
          new CacheDataSink(
              Assertions.checkNotNull(cache), fragmentSize, bufferSize);
    }
  }

  /** Default buffer size in bytes. */
  private static final int DEFAULT_BUFFER_SIZE = 20 * 1024;
  /** Default fragment size in bytes. */
  private static final long DEFAULT_FRAGMENT_SIZE = 5 * 1024 * 1024;
  /** Length value meaning that the length is unknown. */
  private static final long LENGTH_UNSET = -1;
  /** Fragment sizes below this value log a warning. */
  private static final long MIN_RECOMMENDED_FRAGMENT_SIZE = 2 * 1024 * 1024;
  /** Data spec flag: skip caching when the length is unknown. */
  private static final int FLAG_DONT_CACHE_IF_LENGTH_UNKNOWN = 2;
  /** Data spec flag: allow splitting the data into fragments. */
  private static final int FLAG_ALLOW_CACHE_FRAGMENTATION = 4;

  private final Cache cache;
  private final long fragmentSize;
  private final int bufferSize;

  private DataSpec dataSpec;
  private long dataSpecFragmentSize;
  private File file;
  private OutputStream outputStream;
  private ReusableOutputStream reusableStream;
  private long outputStreamBytesWritten;
  private long dataSpecBytesWritten;

  /**
   * Constructs a CacheDataSink.
   *
   * @param cache The cache into which data should be written.
   * @param fragmentSize The maximum size of a cache file fragment. If set to {@code
   *     LENGTH_UNSET}, no fragmentation will occur. Values below 2 MB log a warning.
   * @param bufferSize The buffer size in bytes for writing to a cache file. A zero or negative
   *     value disables buffering.
   */
  public CacheDataSink(Cache cache, long fragmentSize, int bufferSize) {
    Assertions.checkArgument(
        fragmentSize > 0 || fragmentSize == LENGTH_UNSET,
        "fragmentSize must be positive or C.LENGTH_UNSET.");
    if (fragmentSize != LENGTH_UNSET && fragmentSize < MIN_RECOMMENDED_FRAGMENT_SIZE) {
      Log.w("CacheDataSink", "fragmentSize is below 2 MB");
    }
    this.cache = Assertions.checkNotNull(cache);
    // LENGTH_UNSET becomes Long.MAX_VALUE, so the fragment boundary in write() is never reached
    // and all data goes into one file.
    this.fragmentSize = fragmentSize == LENGTH_UNSET ? Long.MAX_VALUE : fragmentSize;
    this.bufferSize = bufferSize;
  }

  @Override
  public void open(DataSpec dataSpec) throws CacheDataSinkException {
    // With an unknown length and this flag, nothing is cached. A null dataSpec turns the later
    // write() and close() calls into no-ops.
    if (dataSpec.length == LENGTH_UNSET && dataSpec.isFlagSet(FLAG_DONT_CACHE_IF_LENGTH_UNKNOWN)) {
      this.dataSpec = null;
      return;
    }
    this.dataSpec = dataSpec;
    // Without the fragmentation flag, this spec is written to a single file whatever fragmentSize
    // is.
    this.dataSpecFragmentSize = dataSpec.isFlagSet(FLAG_ALLOW_CACHE_FRAGMENTATION)
          ? fragmentSize
          : Long.MAX_VALUE;
    dataSpecBytesWritten = 0;
    try {
      openNextOutputStream(dataSpec);
    } catch (IOException e) {
      throw new CacheDataSinkException(e);
    }
  }

  @Override
  public void write(byte[] buffer, int offset, int length) throws CacheDataSinkException {
    if (dataSpec == null) {
      return;
    }
    int bytesWritten = 0;
    while (bytesWritten < length) {
      try {
        // The next fragment opens only once more bytes arrive. A write that ends exactly on a
        // fragment boundary leaves no empty file behind.
        if (outputStreamBytesWritten == dataSpecFragmentSize) {
          closeCurrentOutputStream();
          openNextOutputStream(this.dataSpec);
        }
        // The int cast cannot overflow because the minimum is at most length - bytesWritten, which
        // is an int.
        int bytesToWrite =
            (int) Math.min(length - bytesWritten, dataSpecFragmentSize - outputStreamBytesWritten);
        Util.castNonNull(outputStream).write(buffer, offset + bytesWritten, bytesToWrite);
        bytesWritten += bytesToWrite;
        outputStreamBytesWritten += bytesToWrite;
        dataSpecBytesWritten += bytesToWrite;
      } catch (IOException e) {
        throw new CacheDataSinkException(e);
      }
    }
  }

  @Override
  public void close() throws CacheDataSinkException {
    if (dataSpec == null) {
      return;
    }
    try {
      closeCurrentOutputStream();
    } catch (IOException e) {
      throw new CacheDataSinkException(e);
    }
  }

  private void openNextOutputStream(DataSpec dataSpec) throws IOException {
    // This is the remaining length, capped at one fragment. For example, a 12 MB spec with 5 MB
    // fragments gives 5, 5 and then 2 MB once 10 MB are written.
    long length = dataSpec.length == LENGTH_UNSET ? LENGTH_UNSET
        : Math.min(dataSpec.length - dataSpecBytesWritten, dataSpecFragmentSize);
    // The start position moves forward by the bytes already written, so each fragment covers the
    // next range of the spec.
    this.file = cache.startFile(Util.castNonNull(dataSpec.key), dataSpec.position + dataSpecBytesWritten, length);
    FileOutputStream underlyingFileOutputStream = new FileOutputStream(file);
    if (bufferSize > 0) {
      // One buffered stream is kept and re-pointed at each new file, so its buffer is not
      // reallocated for every fragment.
      if (reusableStream == null) {
        reusableStream = new ReusableOutputStream(underlyingFileOutputStream, bufferSize);
      } else {
        reusableStream.reset(underlyingFileOutputStream);
      }
      outputStream = reusableStream;
    } else {
      outputStream = underlyingFileOutputStream;
    }
    outputStreamBytesWritten = 0;
  }

  private void closeCurrentOutputStream() throws IOException {
    if (outputStream == null) {
      return;
    }
    // A file is committed only if flush succeeded. Otherwise the partial file is deleted, not
    // committed.
    boolean success = false;
    try {
      outputStream.flush();
      success = true;
    } finally {
      Util.closeQuietly(outputStream);
      // Clearing the stream and file makes a repeated close return early.
      outputStream = null;
      File fileToCommit = Util.castNonNull(file);
      file = null;
      if (success) {
        // The committed length is the byte count of this fragment only, not of the whole spec.
        cache.commitFile(fileToCommit, outputStreamBytesWritten);
      } else {
        fileToCommit.delete();
      }
    }
  }
}
