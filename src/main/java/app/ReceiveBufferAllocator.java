/*
 * Declares a receive-buffer allocator. newHandle yields a Handle that allocates ByteBufs from a
 * given allocator and reports a size guess. The Handle records attempted and last bytes read and
 * messages read, answers continueReading, and has reset, taking a ChannelConfig, and readComplete
 * as entry and exit points of a read.
 */
package app;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.ChannelConfig;

public abstract interface ReceiveBufferAllocator
{
  public abstract ReceiveBufferAllocator.Handle newHandle();
  
  @Deprecated
  public static abstract interface Handle
  {
    public abstract ByteBuf allocate(ByteBufAllocator allocator);
    
    /**
     * The getter and setter pairs for attempted and last bytes read share names and differ only by
     * parameter.
     */
    public abstract int attemptedBytesRead();
    
    public abstract void attemptedBytesRead(int bytes);
    
    public abstract boolean continueReading();
    
    public abstract int guess();
    
    public abstract void incMessagesRead(int messages);
    
    public abstract int lastBytesRead();
    
    public abstract void lastBytesRead(int bytes);
    
    public abstract void readComplete();
    
    public abstract void reset(ChannelConfig settings);
  }
}
