/*
 * Declares a frame decoder contract. It exposes the current bitmap, a raw byte buffer and several
 * size figures, takes a preferred bitmap config, and has reset, advance and clear operations. A
 * nested BufferPool supplies and takes back byte arrays, int arrays and bitmaps.
 */
package app;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public abstract interface FrameDecoder
{
  public abstract int getAllocationSize();
  
  public abstract Bitmap getBitmap();
  
  public abstract ByteBuffer getBuffer();
  
  public abstract int getCurrentSize();
  
  public abstract int getFreeSize();
  
  public abstract int getMaxSize();
  
  public abstract void setPreferredConfig(Bitmap.Config config);
  
  public abstract void reset();
  
  public abstract void advance();
  
  public abstract void clear();
  
  /**
   * Each allocate or getBitmap method has a put overload for the same type, so a pool can receive
   * back the objects it handed out.
   */
  public static abstract interface BufferPool
  {
    public abstract byte[] allocateByteArray(int size);
    
    public abstract int[] allocateIntArray(int size);
    
    public abstract Bitmap getBitmap(int width, int height, Bitmap.Config config);
    
    public abstract void put(Bitmap bitmap);
    
    public abstract void put(byte[] bytes);
    
    public abstract void put(int[] ints);
  }
}
