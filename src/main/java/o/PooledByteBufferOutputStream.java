/*
 * Base for an OutputStream that exposes its written bytes as a PooledByteBuffer and reports its
 * size through subclass methods.
 */
package o;

import com.facebook.common.memory.PooledByteBuffer;

import java.io.IOException;
import java.io.OutputStream;

public abstract class PooledByteBufferOutputStream extends OutputStream {
   @Override
   public void close() {
      try {
         super.close();
      } catch (IOException e) {
         // Passes the checked IOException to Throwables.propagate, so close() declares none.
         com.facebook.common.internal.Throwables.propagate(e);
      }

   }

   public abstract PooledByteBuffer toByteBuffer();

   public abstract int size();
}
