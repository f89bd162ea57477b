/*
 * Checks whether an input starts with a recognizable header by peeking bytes without consuming
 * them. sniff reads a tag from the first four bytes, then shifts in one byte per step until the
 * tag equals a fixed ID, giving up at the search limit. It then reads a variable-length header
 * size and walks every child element, each a variable-length ID and size followed by a skipped
 * body. It succeeds only if the children end exactly at the header's end. readVarInt shares the
 * scratch buffer and advances position, which counts the bytes peeked so far.
 */
package o;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

final class HeaderSniffer {
  private int position;
  
  private final ParsableByteArray scratch = new ParsableByteArray(8);
  
  public HeaderSniffer() {}
  
  public boolean sniff(ExtractorInput input) throws IOException {
    long inputLength = input.getLength();
    // An unknown length (-1) or anything over 1024 is capped at 1024. A 500-byte input is searched
    // over only 500 bytes.
    int bytesToSearch = (int)((inputLength == -1L || inputLength > 1024L) ? 1024L : inputLength);
    input.peekFully(this.scratch.getData(), 0, 4);
    long tag;
    this.position = 4;
    // Shift in one byte at a time until the header element ID is found.
    for (tag = this.scratch.readUnsignedInt(); tag != 440786851L; tag = 0xFF & this.scratch.getData()[0] | tag << 8 & 0xFFFFFFFFFFFFFF00L) {
      // Reaching bytesToSearch without a match means the ID was not found.
      int j = this.position + 1;
      this.position = j;
      if (j == bytesToSearch)
        return false; 
      input.peekFully(this.scratch.getData(), 0, 1);
    } 
    long headerSize = readVarInt(input);
    long headerStart = this.position;
    // Long.MIN_VALUE is readVarInt's marker for a zero first byte. When the length is known, the
    // header must also end before it.
    if (headerSize == Long.MIN_VALUE || (inputLength != -1L && headerStart + headerSize >= inputLength))
      return false; 
    long current;
    while (true) {
      current = this.position;
      if (current < headerStart + headerSize) {
        // A size outside 0 to Integer.MAX_VALUE rejects the input. Otherwise the child's body is
        // skipped by moving the peek position.
        if (readVarInt(input) == Long.MIN_VALUE)
          return false; 
        long size = readVarInt(input);
        if (size >= 0L && size <= 2147483647L) {
          if (size != 0L) {
            int skip = (int)size;
            input.advancePeekPosition(skip);
            this.position += skip;
          } 
          continue;
        } 
        return false;
      } 
      break;
    } 
    // For example, a child body that runs two bytes past the header end leaves current beyond the
    // bound and fails.
    return (current == headerStart + headerSize);
  }
  
  /**
   * Returns Long.MIN_VALUE when the first byte is zero, because then no length marker bit exists.
   */
  private long readVarInt(ExtractorInput input) throws IOException {
    int i = 0;
    input.peekFully(this.scratch.getData(), 0, 1);
    int firstByte = 0xFF & this.scratch.getData()[0];
    if (firstByte == 0)
      return Long.MIN_VALUE; 
    // The position of the highest set bit gives the number of extra bytes.
    int mask = 128;
    int extraBytes = 0;
    while ((firstByte & mask) == 0) {
      mask >>= 1;
      extraBytes++;
    } 
    // Clears the marker bit and appends the extra bytes big-endian. For first byte 0x42 the marker
    // is 0x40 with one extra byte; the value starts at 0x02, and a next byte of 0x10 gives 0x0210
    // = 528, with position advanced by 2.
    int value = firstByte & ~mask;
    // Extra bytes land in scratch from index 1, which is why the loop increments i before reading
    // data[i].
    input.peekFully(this.scratch.getData(), 1, extraBytes);
    while (i < extraBytes) {
      byte[] data = this.scratch.getData();
      i++;
      value = (value << 8) + (data[i] & 0xFF);
    } 
    this.position += extraBytes + 1;
    return value;
  }
}
