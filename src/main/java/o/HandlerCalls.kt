/*
 * Inline extensions on Netty's ChannelOutboundInvoker, one per outbound operation, each passing
 * its arguments straight to the invoker's member with the same signature. Kotlin resolves the call
 * in each body to that member, so no extension calls itself.
 */
package o

import io.netty.channel.ChannelOutboundInvoker as ConnectionHandler
import io.netty.channel.ChannelPromise as CompletionPromise
import java.net.SocketAddress

inline fun ConnectionHandler.connect(localAddress: SocketAddress, additionalAddress: SocketAddress, ouput: CompletionPromise) {
    connect(localAddress, additionalAddress, ouput)
}

inline fun ConnectionHandler.disconnect(ouput: CompletionPromise) {
    disconnect(ouput)
}

inline fun ConnectionHandler.close(ouput: CompletionPromise) {
    close(ouput)
}

inline fun ConnectionHandler.read() {
    read()
}

inline fun ConnectionHandler.write(params: Any?, ouput: CompletionPromise) {
    write(params, ouput)
}

inline fun ConnectionHandler.flush() {
    flush()
}
