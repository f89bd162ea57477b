/*
 * Connects an MQTT client and handles what comes after a failed connect. Subscribing moves the
 * shared client state from DISCONNECTED to CONNECTING, builds a channel bootstrap for the connect
 * message and starts the connection. A failed connect future leads to disconnect handling on the
 * event loop. That handling passes a Reconnector to every disconnected listener and then either
 * schedules a reconnect in the DISCONNECTED_RECONNECT state or settles on DISCONNECTED and fails
 * the sink. The compareAndSet calls on the state let only one path move out of a given state.
 */
package o;

import com.hivemq.client.mqtt.MqttClientState;
import com.hivemq.client.mqtt.exceptions.ConnectionFailedException;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class ConnectFlowable extends BaseFlowable<ConnAckMessage> {
    private static final ClientLogger LOG = ClientLoggerFactory.valueOf(ConnectFlowable.class);
    private final ClientConfig section;
    private final ConnectMessage handler;

    public ConnectFlowable(final ClientConfig section,
                          final ConnectMessage handler) {
        this.section = section;
        // Defaults from the config are applied once, here, so every later attempt reuses the same
        // filled-in message.
        this.handler = handler.withDefaults(section);
    }

    @Override
    protected void subscribeActual(
            final SourceObserver<? super ConnAckMessage> subscriber) {
        // The compareAndSet means only one of several concurrent subscribes connects; the others
        // get an error at once.
        if (!this.section.getStateRef().compareAndSet(MqttClientState.DISCONNECTED, MqttClientState.CONNECTING)) {
            EmptyDisposable.error(ClientStateErrors.notDisconnected(), subscriber);
        } else {
            final ConnAckFlow connectSink = new ConnAckFlow(subscriber);
            // The subscriber gets the disposable before the attempt starts, so disposing right
            // away is seen by the check in attemptConnect.
            subscriber.onSubscribe(connectSink.getDisposable());
            ConnectFlowable.attemptConnect(
                    this.section, this.handler, connectSink, this.section.getEventLoop());
        }
    }

    static void attemptConnect(
            final ClientConfig section,
            final ConnectMessage handler,
            final ConnAckFlow connectSink,
            final ClientEventLoop executor) {

        // A sink that was disposed before the attempt puts the state back to DISCONNECTED without
        // opening a channel.
        if (connectSink.getDisposable().isDisposed()) {
            section.getName();
            section.getStateRef().set(MqttClientState.DISCONNECTED);
        } else {
            // A new component graph is built for each attempt around this connect message and
            // sink.
            final ChannelBootstrap bootstrap =
                    section.getComponent().valueOf().connect(handler).connAckFlow(connectSink).build().bootstrap();
            final UserHandleCompat transportConfig = section.values();

            ((ConnectBootstrap) bootstrap.group(executor))
                    .connect(transportConfig.values(), transportConfig.valueOf()).addListener(future -> {
                // A successful future is ignored here; this listener acts only on failure.
                final Throwable uncaughtThrowable = future.cause();
                if (uncaughtThrowable != null) {
                    final ConnectionFailedException e = new ConnectionFailedException(uncaughtThrowable);
                    // Disconnect handling has to run on the event loop, so a failure reported on
                    // another thread is posted there first.
                    if (executor.inEventLoop()) {
                        ConnectFlowable.handleDisconnect(
                                section, MqttDisconnectSource.CLIENT, e,
                                handler, connectSink, executor);
                    } else {
                        executor.execute(() -> ConnectFlowable.retryConnect(section, e, handler, connectSink, executor));
                    }
                }
            });
        }
    }

    static void retryConnect(
            final ClientConfig section,
            final ConnectionFailedException throwable,
            final ConnectMessage handler,
            final ConnAckFlow connectSink,
            final ClientEventLoop executor) {

        ConnectFlowable.handleDisconnect(
                section, MqttDisconnectSource.CLIENT, throwable, handler, connectSink, executor);
    }

    public static void handleDisconnect(
            final ClientConfig section,
            final MqttDisconnectSource source,
            final Throwable throwable,
            final ConnectMessage handler,
            final ConnAckFlow connectSink,
            final ClientEventLoop executor) {

        // setDone lets only the first completion of this sink dispatch. The attempt count goes up
        // by one, so a sink reporting 2 attempts dispatches 3.
        if (connectSink.setDone()) {
            ConnectFlowable.dispatchDisconnect(
                    section, source, throwable, handler,
                    connectSink.getAttempts() + 1, connectSink, executor);
        }
    }

    public static void disconnect(
            final ClientConfig section,
            final MqttDisconnectSource source,
            final Throwable throwable,
            final ConnectMessage handler,
            final ClientEventLoop executor) {

        // With no sink and 0 attempts, no subscriber error is sent if a reconnect is not made.
        ConnectFlowable.dispatchDisconnect(section, source, throwable, handler, 0, null, executor);
    }

    private static void dispatchDisconnect(
            final ClientConfig section,
            final MqttDisconnectSource source,
            final Throwable throwable,
            final ConnectMessage handler,
            final int reconnectAttempts,
            final ConnAckFlow connectSink,
            final ClientEventLoop executor) {

        // The Reconnector starts from the attempt count, the connect message and the current
        // transport config, and the listeners may change it.
        final Reconnector context =
                new Reconnector(
                        executor, reconnectAttempts, handler, section.values());

        final DisconnectedContext disconnectContext =
                DisconnectedContexts.create(section, source, throwable, context);

        // Every listener gets the same context. A listener's exception is logged, so the other
        // listeners and the state handling below still run.
        final Iterator iterator = section.getDisconnectedListeners().iterator();
        while (iterator.hasNext()) {
            final TimeUtils listener = (TimeUtils) iterator.next();
            try {
                listener.onDisconnected(disconnectContext);
            } catch (final Throwable throwableWhileClosing) {
                LOG.error("Unexpected exception thrown by disconnected listener.", throwableWhileClosing);
            }
        }

        // When context.values() is true, a reconnect is scheduled after the context's delay, given
        // in nanoseconds; otherwise the client stays disconnected.
        if (context.values()) {
            section.getStateRef().set(MqttClientState.DISCONNECTED_RECONNECT);

            executor.schedule(
                    () -> ConnectFlowable.attachReconnectHandler(context, section, connectSink, executor),
                    context.getDelay(TimeUnit.NANOSECONDS),
                    TimeUnit.NANOSECONDS);

            // The transport config and reconnect options are read back only after all listeners
            // have run, so their changes are kept on the config.
            section.setTransportConfig(context.getTransportConfig());

            section.setReconnectOptions(context.getReconnectOptions());

            context.valueOf();
        } else {
            // With no reconnect, a sink, if there is one, fails with the original throwable.
            section.getStateRef().set(MqttClientState.DISCONNECTED);
            section.getName();
            if (connectSink != null) {
                connectSink.onError(throwable);
            }
        }
    }

    static void attachReconnectHandler(
            final Reconnector context,
            final ClientConfig section,
            final ConnAckFlow connectSink,
            final ClientEventLoop executor) {

        // The scheduled task only adds a callback; the reconnect goes on when the context's future
        // completes.
        context.getFuture().whenComplete(
                new ReconnectCallback(
                        context, section, connectSink, executor));
    }

    // Completes a scheduled reconnect, or gives up when the reconnect was cancelled.
    static void handleReconnectResult(
            final Reconnector context,
            final ClientConfig section,
            final ConnAckFlow connectSink,
            final ClientEventLoop executor,
            final Throwable throwable) {

        if (context.values()) {
            // It proceeds only if the state is still DISCONNECTED_RECONNECT, so a state change in
            // the meantime stops the reconnect.
            if (section.getStateRef()
                    .compareAndSet(MqttClientState.DISCONNECTED_RECONNECT, MqttClientState.CONNECTING_RECONNECT)) {
                section.setTransportConfig(context.invoke());
                // The new ConnAckFlow is built from the previous sink, which is null after a plain
                // disconnect.
                ConnectFlowable.attemptConnect(
                        section, context.getConnect(), new ConnAckFlow(connectSink), executor);
            }
        } else if (section.getStateRef()
                .compareAndSet(MqttClientState.DISCONNECTED_RECONNECT, MqttClientState.DISCONNECTED)) {
            section.getName();
            if (connectSink != null) {
                // A null throwable means the reconnect was cancelled without an error, so a fixed
                // message is used.
                if (throwable == null) {
                    connectSink.onError(new ConnectionFailedException("Reconnect was cancelled."));
                } else {
                    connectSink.onError(new ConnectionFailedException(throwable));
                }
            }
        }
    }
}
