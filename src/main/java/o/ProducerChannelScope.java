package o;

/**
 * A coroutine scope that is a SendChannel itself and also exposes one through getSender (a
 * producer scope).
 */
public interface ProducerChannelScope<E> extends kotlinx.coroutines.CoroutineScope, kotlinx.coroutines.channels.SendChannel<E> {
    kotlinx.coroutines.channels.SendChannel<E> getSender();
}
