/*
 * Declares a transfer that reports transferred and total counts and copies into a writable
 * channel.
 */
package app;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface ChannelTransfer extends ChannelBase {

  long transferred();

  long count();

  long transferTo(WritableByteChannel channel, long l) throws IOException;
}
