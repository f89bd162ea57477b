/*
 * Decrypts a stream of 8-byte cipher blocks on the fly and hands out plaintext from an internal
 * block buffer. All reads go through fillBlock, which pulls and decrypts the next block once the
 * current one is used up, reading one byte ahead to detect the final block, whose last byte gives
 * its padding. Mode 3 XORs each decrypted block with the previous ciphertext, starting from the
 * given IV.
 */
package app;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TeaInputStream extends FilterInputStream
{
  private static final short DELTA = (short)(int)((Math.sqrt(5.0D) - 1.0D) * Math.pow(2.0D, 15.0D));
  private byte[] block;
  private int blockLength;
  private int blockPos;
  private byte[] iv;
  private int key0;
  private int key1;
  private int key2;
  private int key3;
  private int lastByte;
  private int mode;
  private int rounds;
  private byte[] savedIv;
  
  public TeaInputStream(InputStream stream, int[] key, int keyFactor, byte[] initialIv, int rounds, int mode)
    throws IOException
  {
    super(stream);
    // Integer.MAX_VALUE marks that no lookahead byte has been read yet, since read() itself only
    // yields -1 to 255.
    this.lastByte = Integer.MAX_VALUE;
    this.block = new byte[8];
    this.iv = new byte[8];
    this.savedIv = new byte[8];
    // Position and length both at 8 make the buffer look used up, so the first read triggers a
    // block fill.
    this.blockPos = 8;
    this.blockLength = 8;
    // Round count is clamped to 5..16, so 3 becomes 5 and 32 becomes 16.
    this.rounds = Math.min(Math.max(rounds, 5), 16);
    this.mode = mode;
    if (mode == 3) {
      System.arraycopy(initialIv, 0, this.iv, 0, 8);
    }
    // key[0] becomes the high and key[1] the low 32 bits of the 64-bit key.
    initKey(((key[0] & 0xFFFFFFFFL) << 32) | (key[1] & 0xFFFFFFFFL), keyFactor);
  }
  
  private void decryptBlock()
  {
    // Mode 3 chains blocks: the ciphertext of this block is the IV of the next one
    if (this.mode == 3)
    {
      byte[] data = this.block;
      System.arraycopy(data, 0, this.savedIv, 0, data.length);
    }
    byte[] data = this.block;
    int left = (0xFF000000 & data[0] << 24) + (0xFF0000 & data[1] << 16) + (0xFF00 & data[2] << 8) + (data[3] & 0xFF);
    int right = (0xFF000000 & data[4] << 24) + (0xFF0000 & data[5] << 16) + (0xFF00 & data[6] << 8) + (data[7] & 0xFF);
    // Rounds run in reverse: remaining counts down from rounds to 1, so with 5 rounds DELTA is
    // scaled by 5, 4, 3, 2, 1.
    for (int round = 0; round < this.rounds; round++)
    {
      int remaining = this.rounds - round;
      right -= (left << 4) + this.key1 ^ left + remaining * DELTA ^ (left >>> 5) + this.key2;
      left -= (right << 4) + this.key0 ^ right + DELTA * remaining ^ (right >>> 5) + this.key3;
    }
    this.block[0] = ((byte)(left >> 24));
    this.block[1] = ((byte)(left >> 16));
    this.block[2] = ((byte)(left >> 8));
    this.block[3] = ((byte)left);
    this.block[4] = ((byte)(right >> 24));
    this.block[5] = ((byte)(right >> 16));
    this.block[6] = ((byte)(right >> 8));
    this.block[7] = ((byte)right);
    if (this.mode == 3)
    {
      xorWithIv();
      byte[] saved = this.savedIv;
      System.arraycopy(saved, 0, this.iv, 0, saved.length);
    }
  }
  
  private int fillBlock()
    throws IOException
  {
    if (this.lastByte == Integer.MAX_VALUE) {
      this.lastByte = this.in.read();
    }
    if (this.blockPos == 8)
    {
      byte[] data = this.block;
      int first = this.lastByte;
      data[0] = ((byte)first);
      if (first < 0) {
        throw new IllegalStateException("unexpected block size");
      }
      int filled = 1;
      // The wrapped stream may return fewer bytes than asked, so this loops until the block is
      // full or input ends; a short block throws, so input must be whole 8-byte blocks.
      while (filled < 8)
      {
        int count = this.in.read(this.block, filled, 8 - filled);
        if (count <= 0) {
          break;
        }
        filled += count;
      }
      if (filled < 8) {
        throw new IllegalStateException("unexpected block size");
      }
      decryptBlock();
      // Reading one byte ahead shows whether the block just decrypted is the final one.
      this.lastByte = this.in.read();
      this.blockPos = 0;
      // The final block stores its padding length in its last byte
      if (this.lastByte < 0) {
        // For example, a last byte of 3 leaves 5 readable bytes, positions 0 to 4.
        this.blockLength = 8 - (this.block[7] & 0xFF);
      } else {
        this.blockLength = 8;
      }
    }
    return this.blockLength;
  }
  
  private void initKey(long key, int keyFactor)
  {
    if (keyFactor == 0)
    {
      initKey(key);
      return;
    }
    this.key0 = ((int)key);
    this.key3 = (this.key0 * keyFactor);
    this.key1 = (this.key0 ^ keyFactor);
    this.key2 = ((int)(key >> 32));
  }
  
  private void initKey(long key)
  {
    this.key0 = ((int)key);
    this.key3 = ((int)(DELTA * (key >> 3) >> 32));
    this.key1 = ((int)(key >> 32));
    this.key2 = ((int)(key >> 3) + DELTA);
  }
  
  private void xorWithIv()
  {
    for (int i = 0; i < 8; i++)
    {
      byte[] data = this.block;
      data[i] = ((byte)(data[i] ^ this.iv[i]));
    }
  }
  
  @Override
  public int available()
    throws IOException
  {
    fillBlock();
    // Counts only the bytes left in the current decrypted block, and may read from the wrapped
    // stream to fill one.
    return this.blockLength - this.blockPos;
  }
  
  @Override
  public boolean markSupported()
  {
    // Mark and reset are unsupported, since the lookahead byte and chaining IV cannot be rewound.
    return false;
  }
  
  @Override
  public int read()
    throws IOException
  {
    fillBlock();
    int pos = this.blockPos;
    if (pos >= this.blockLength) {
      return -1;
    }
    byte[] data = this.block;
    this.blockPos = (pos + 1);
    return data[pos] & 0xFF;
  }
  
  @Override
  public int read(byte[] buffer, int offset, int length)
    throws IOException
  {
    int end = offset + length;
    for (int index = offset; index < end; index++)
    {
      fillBlock();
      int pos = this.blockPos;
      if (pos >= this.blockLength)
      {
        // Returns -1 only if nothing was copied; a zero length returns 0 without reading.
        if (index == offset) {
          return -1;
        }
        return index - offset;
      }
      byte[] data = this.block;
      this.blockPos = (pos + 1);
      buffer[index] = data[pos];
    }
    return length;
  }
  
  @Override
  public long skip(long count)
    throws IOException
  {
    long skipped = 0L;
    // Skipping reads each byte, so every block is still decrypted and the chaining IV stays in
    // step; a negative count skips nothing.
    while ((skipped < count) && (read() != -1)) {
      skipped += 1L;
    }
    return skipped;
  }
}
