package o;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.NalUnitUtil;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.util.Arrays;
import java.util.Collections;

/**
 * {@link ElementaryStreamConsumer} that extracts video samples and builds the "video/mp4v-es"
 * output format from start code delimited units.
 */
public final class H264Reader implements ElementaryStreamConsumer {

  /**
   * Indexed by the 4-bit aspect value read in buildFormat. Only indices 0 to 6 are listed. Value
   * 15 means an explicit ratio, and any other value warns and keeps a ratio of 1.
   */
  private static final float[] PIXEL_ASPECT_RATIOS = {
    1,
    1,
    12f / 11f,
    10f / 11f,
    16f / 11f,
    40f / 33f,
    1
  };

  private final UserDataConsumer listener;
  /**
   * Scan state passed to every findStartCode call and cleared on reset. It lets a start code begin
   * in earlier data, which shows up below as a negative lengthToNalUnit.
   */
  private final boolean[] seenNalTypes;
  private final NalUnitReader nalUnitReader;
  private final UnitCaptureBuffer seiReader;
  private final ByteArrayCursor userDataReader;

  private long totalBytes;

  private SampleTimeTracker timeTracker;
  private SampleOutput output;

  private String formatId;
  private long timeUs;
  /**
   * Once true, configuration units are no longer collected and setFormat is not called again.
   */
  private boolean foundSei;

  public H264Reader() {
    this(null);
  }

  H264Reader(UserDataConsumer listener) {
    this.listener = listener;
    seenNalTypes = new boolean[4];
    nalUnitReader = new NalUnitReader(128);
    // This value marks an unknown time. packetStarted ignores it, and no sample metadata is
    // written while timeUs holds it.
    timeUs = -9223372036854775807L;

    // User data units are captured only when a listener exists. Otherwise seiReader and
    // userDataReader stay null, and every use below checks or casts for that.
    if (listener != null) {
      seiReader = new UnitCaptureBuffer(178, 128);
      userDataReader = new ByteArrayCursor();
    } else {
      seiReader = null;
      userDataReader = null;
    }
  }

  @Override
  public void reset() {
    NalUnitUtil.clearPrefixFlags(seenNalTypes);
    nalUnitReader.reset();
    if (timeTracker != null) {
      timeTracker.reset();
    }
    if (seiReader != null) {
      seiReader.reset();
    }
    totalBytes = 0;
    timeUs = -9223372036854775807L;
  }

  @Override
  public void createTracks(TrackProvider extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    formatId = idGenerator.getFormatId();
    output = extractorOutput.createTrack(idGenerator.getTrackId(),
        2);
    timeTracker = new SampleTimeTracker(output);
    if (listener != null) {
      listener.createTracks(extractorOutput, idGenerator);
    }
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    // A packet without a time keeps the previous timeUs, so its units share the last known time.
    if (pesTimeUs != -9223372036854775807L) {
      timeUs = pesTimeUs;
    }
  }

  @Override
  public void consume(ByteArrayCursor data) {
    // Both are set by createTracks, which must run before consume.
    Checks.checkStateNotNull(timeTracker);
    Checks.checkStateNotNull(output);
    int offset = data.position();
    int limit = data.limit();
    byte[] dataArray = data.data();

    // Append the data to the buffer.
    totalBytes += data.bytesLeft();
    // All bytes go to the output before scanning. Sample metadata can then refer back to them by
    // their distance from the end of the written data.
    output.writeSampleData(data, data.bytesLeft());

    // Scan the appended data, processing units as they are encountered.
    while (true) {
      // Returns limit when no start code is found. Otherwise it returns the offset of the
      // three-byte 0x00 0x00 0x01 prefix, with the type byte at +3.
      int nalUnitOffset = NalUnitUtil.findNalUnit(dataArray, offset, limit, seenNalTypes);

      if (nalUnitOffset == limit) {
        // We've scanned to the end of the data without finding the start of another unit.
        if (!foundSei) {
          nalUnitReader.appendToBuffer(dataArray, offset, limit);
        }
        // The tail also goes to the tracker, so a header byte that lands in this array after a
        // type byte is still read.
        timeTracker.consume(dataArray, offset, limit);
        if (seiReader != null) {
          seiReader.append(dataArray, offset, limit);
        }
        return;
      }

      // We've seen the start of a unit of the following type.
      int nalUnitType = data.data()[nalUnitOffset + 3] & 0xFF;

      // This is the number of bytes from the current offset to the start of the next unit.
      // It may be negative if the unit started in the previously consumed data.
      int lengthToNalUnit = nalUnitOffset - offset;

      if (!foundSei) {
        if (lengthToNalUnit > 0) {
          nalUnitReader.appendToBuffer(dataArray, offset, nalUnitOffset);
        }
        // Bytes of the new start code already appended from the previous array. parseNalHeader
        // removes them if this unit ends collection.
        int nalUnitLengthFromEnd = lengthToNalUnit < 0 ? -lengthToNalUnit : 0;
        if (nalUnitReader.parseNalHeader(nalUnitType, nalUnitLengthFromEnd)) {
          // The collected configuration data is complete, so the output format can be built.
          output.setFormat(buildFormat(nalUnitReader, nalUnitReader.nalStart, Checks.checkNotNull(formatId)));
          foundSei = true;
        }
      }

      // Must come before endNalUnit, so the ending unit's header byte is read before its sample is
      // written.
      timeTracker.consume(dataArray, offset, nalUnitOffset);

      if (seiReader != null) {
        int bytesWrittenPastPositionDiscarded = 0;
        if (lengthToNalUnit > 0) {
          seiReader.append(dataArray, offset, nalUnitOffset);
        } else {
          // The start code began in earlier data, so that many captured bytes belong to the new
          // unit and are dropped from the unit that ends here.
          bytesWrittenPastPositionDiscarded = -lengthToNalUnit;
        }
        if (seiReader.endUnit(bytesWrittenPastPositionDiscarded)) {
          // Unescape the captured unit in-place.
          int unescapedLength =
              NalUnitUtil.unescapeStream(
                  seiReader.data, seiReader.length);
          Util.castNonNull(userDataReader)
              .reset(seiReader.data, unescapedLength);
          Util.castNonNull(listener).consume(timeUs, userDataReader);
        }
        // A new user data unit is captured only for type 178 whose preceding byte is 1.
        if (nalUnitType == 178
            && data.data()[nalUnitOffset + 2] == 1) {
          seiReader.startUnit(nalUnitType);
        }
      }

      // Bytes already written from the new start code onward. E.g. limit 200 and nalUnitOffset 160
      // give 40, and with totalBytes 1000 the start code sits at stream position 960.
      int bytesWrittenPastPosition = limit - nalUnitOffset;
      long absolutePosition = totalBytes - bytesWrittenPastPosition;
      // Indicate the end of the previous unit. If the length to the start of the next
      // unit is negative then this unit will have ended in the previous byte array.
      timeTracker.endNalUnit(absolutePosition, bytesWrittenPastPosition, foundSei);

      // Indicate the start of the next unit.
      timeTracker.startNalUnit(nalUnitType, timeUs);
      // Resume at the type byte, past the 3-byte prefix, so that byte reaches the readers as the
      // first byte of the new unit.
      offset = nalUnitOffset + 3;
    }
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  private static Format buildFormat(NalUnitReader nalUnitReader,
      int nalUnitStart,
      String formatId) {
    // Copy the collected configuration data.
    byte[] sps = Arrays.copyOf(nalUnitReader.buffer, nalUnitReader.length);

    ParsableBitArray bitArray = new ParsableBitArray(sps);
    bitArray.skipBytes(nalUnitStart);
    // Four bytes: the three-byte prefix plus the type byte of the unit marked by nalStart.
    bitArray.skipBytes(4); // skip the start code

    bitArray.skipBit();
    bitArray.skipBits(8);
    if (bitArray.readBit()) {
      bitArray.skipBits(4);
      bitArray.skipBits(3);
    }

    float pixelWidthHeightRatio = 1;
    int aspectRatioIdc = bitArray.readBits(4);
    // E.g. width 16 and height 11 give about 1.4545. A zero height warns and keeps 1.
    if (aspectRatioIdc == 15) {
      // The aspect ratio is given explicitly as width and height.
      int sarWidth = bitArray.readBits(8);
      int sarHeight = bitArray.readBits(8);
      if (sarHeight == 0) {
        StreamLog.warn();
      } else {
        pixelWidthHeightRatio = (float) sarWidth / sarHeight;
      }
    } else if (aspectRatioIdc < PIXEL_ASPECT_RATIOS.length) {
      pixelWidthHeightRatio = PIXEL_ASPECT_RATIOS[aspectRatioIdc];
    } else {
      StreamLog.warn();
    }

    if (bitArray.readBit()) {
      bitArray.skipBits(2);
      bitArray.skipBits(1);
      if (bitArray.readBit()) {
        bitArray.skipBits(15);
        bitArray.skipBit();
        bitArray.skipBits(15);
        bitArray.skipBit();
        bitArray.skipBits(15);
        bitArray.skipBit();
        bitArray.skipBits(3);
        bitArray.skipBits(11);
        bitArray.skipBit();
        bitArray.skipBits(15);
        bitArray.skipBit();
      }
    }

    // A nonzero value only warns, and parsing continues with the same bit layout.
    if (bitArray.readBits(2) != 0) {
      StreamLog.warn();
    }
    bitArray.skipBit();
    int fieldRange = bitArray.readBits(16);
    bitArray.skipBit();
    if (bitArray.readBit()) {
      // Example: fieldRange 30 becomes 29 (binary 11101), so 5 bits are skipped. fieldRange 1
      // skips nothing, and 0 warns and skips nothing.
      if (fieldRange == 0) {
        StreamLog.warn();
      } else {
        // Skip a field as wide as the number of bits needed to hold (fieldRange - 1).
        fieldRange--;
        int fieldBits = 0;
        for (; fieldRange > 0; fieldRange >>= 1) {
          fieldBits++;
        }
        bitArray.skipBits(fieldBits);
      }
    }
    bitArray.skipBit();
    // Width and height are 13-bit fields, so each is at most 8191.
    int frameWidth = bitArray.readBits(13);
    bitArray.skipBit();
    int frameHeight = bitArray.readBits(13);
    bitArray.skipBit();
    bitArray.skipBit();

    return new Format.Builder()
        .setId(formatId)
        .setSampleMimeType("video/mp4v-es")
        .setWidth(frameWidth)
        .setHeight(frameHeight)
        .setPixelWidthHeightRatio(pixelWidthHeightRatio)
        .setInitializationData(Collections.singletonList(sps))
        .build();
  }

  /**
   * Collects the configuration units from the data stream that are needed to build the output
   * format.
   */
  static final class NalUnitReader {

    /**
     * Appended for each accepted unit, because consume resumes after the prefix and the prefix
     * bytes never reach appendToBuffer from the stream.
     */
    private static final byte[] NAL_START_CODE = new byte[] {0, 0, 1};

    public byte[] buffer;
    public int length;
    /**
     * Buffer offset of the unit accepted in state 3, where buildFormat starts reading.
     */
    public int nalStart;

    private boolean writing;
    /**
     * 0 waits for type 176. 1 expects 181. 2 expects a type of at most 31. 3 expects a type from
     * 0x20 to 0x2F. 4 collects until 179 or 181. Any mismatch warns and restarts at 0.
     */
    private int state;

    public NalUnitReader(int i) {
      buffer = new byte[i];
    }

    /** Discards the collected data and restarts from the initial state. */
    public void reset() {
      writing = false;
      length = 0;
      state = 0;
    }

    /**
     * Notifies the reader that a new unit has been encountered.
     *
     * @param nalUnitType The type of the new unit.
     * @param nalUnitWithStartCodeOffset The number of bytes of the start code that were already
     *     appended to the buffer.
     * @return True if the configuration data is complete.
     */
    public boolean parseNalHeader(int nalUnitType, int nalUnitWithStartCodeOffset) {
      switch (state) {
        case 0:
          if (nalUnitType == 176) {
            // Collection starts with this unit, so the buffer opens with its start code.
            writing = true;
            state = 1;
          }
          break;
        case 1:
          if (nalUnitType == 181) {
            state = 2;
          } else {
            StreamLog.warn();
            // reset() clears writing, so the start code appended below is ignored.
            reset();
          }
          break;
        case 2:
          if (nalUnitType <= 31) {
            state = 3;
          } else {
            StreamLog.warn();
            reset();
          }
          break;
        case 3:
          if ((nalUnitType & 0xF0) != 0x20) {
            StreamLog.warn();
            reset();
          } else {
            nalStart = length;
            state = 4;
          }
          break;
        case 4:
          if (nalUnitType == 179 || nalUnitType == 181) {
            // Drops the part of the ending start code that was appended from the previous array,
            // leaving only whole units. No new start code is appended.
            length -= nalUnitWithStartCodeOffset;
            writing = false;
            return true;
          }
          break;
        default:
          // Only states 0 to 4 are ever assigned.
          throw new IllegalStateException();
      }
      // Append the start code of the new unit to the buffer.
      appendToBuffer(NAL_START_CODE, 0, NAL_START_CODE.length);
      return false;
    }

    /**
     * Appends data to the buffer while collecting.
     *
     * @param data The data array.
     * @param startOffset The offset (inclusive) to the start of the data.
     * @param endOffset The offset (exclusive) to the end of the data.
     */
    public void appendToBuffer(byte[] data, int startOffset, int endOffset) {
      if (!writing) {
        return;
      }
      int count = endOffset - startOffset;
      if (buffer.length < length + count) {
        // Grows to twice the needed size, e.g. length 120 plus 20 bytes gives 280, so repeated
        // small appends rarely reallocate.
        buffer = Arrays.copyOf(buffer, (length + count) * 2);
      }
      System.arraycopy(data, startOffset, buffer, length, count);
      length += count;
    }
  }

  /**
   * Tracks incoming units and writes sample metadata to the output.
   */
  static final class SampleTimeTracker {

    private final SampleOutput output;

    /**
     * Holds the stream position where the last counted unit began. Sample sizes are measured from
     * it.
     */
    private long lastTimeUs;
    private boolean sliceHeaderSeen;
    private boolean waitingForHeader;
    private boolean nonReference;
    private long timeUs;
    private int currentNalType;
    private int bytesRead;

    public SampleTimeTracker(SampleOutput output) {
      this.output = output;
    }

    public void reset() {
      sliceHeaderSeen = false;
      waitingForHeader = false;
      nonReference = false;
      currentNalType = -1;
    }

    public void startNalUnit(int nalType, long timeUs) {
      this.currentNalType = nalType;
      nonReference = false;
      sliceHeaderSeen =
          (nalType == 182) || (nalType == 179);
      waitingForHeader = nalType == 182;
      bytesRead = 0;
      this.timeUs = timeUs;
    }

    public void consume(byte[] data, int offset, int limit) {
      if (waitingForHeader) {
        // The header byte follows the type byte, and bytesRead counts bytes seen in earlier
        // arrays. E.g. if an array held only the type byte, bytesRead becomes 1 and the next
        // array's first byte is read.
        int readOffset = offset + 1 - bytesRead;
        if (readOffset < limit) {
          // The top two bits of the first byte after the start code decide the sample flag.
          int seiHeaderFirstByte = (data[readOffset] & 0xC0) >> 6;
          nonReference = seiHeaderFirstByte == 0;
          waitingForHeader = false;
        } else {
          bytesRead += (limit - offset);
        }
      }
    }

    public void endNalUnit(long position, int offset, boolean hasOutputFormat) {
      // A sample is only written once the output format has been set.
      if (currentNalType == 182 && hasOutputFormat && sliceHeaderSeen && timeUs != -9223372036854775807L) {
        // E.g. lastTimeUs 960 and position 1500 give a 540-byte sample.
        int size = (int) (position - lastTimeUs);
        output.writeSampleMetadata(timeUs, nonReference ? 1 : 0, size, offset, null);
      }
      // The position is not advanced at type 179, so that unit's bytes are counted in the next
      // sample.
      if (currentNalType != 179) {
        lastTimeUs = position;
      }
    }
  }
}
