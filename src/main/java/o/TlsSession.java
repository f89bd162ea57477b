/*
 * Extends SSLSession with a buffer-size request and a handshake-finished hook, which may throw
 * SSLException.
 */
package o;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public interface TlsSession extends SSLSession {
   void tryExpandApplicationBufferSize(int newSize);

   void handshakeFinished() throws SSLException;
}
