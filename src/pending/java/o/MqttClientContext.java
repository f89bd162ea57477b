/*
 * Holds the shared settings and run-time state of one MQTT client. This covers the fixed version,
 * config, handler, parts and providers, a replaceable callback, a connection state that starts at
 * DISCONNECTED, and a pooled executor. The executor is reference-counted under the stateRef
 * monitor: getExecutor takes it from ExecutorPool on first use, and release schedules its return
 * once the count reaches zero. The key, pending command and two flags are plain fields with no
 * locking.
 */
package o;

import com.hivemq.client.mqtt.MqttClientState;
import com.hivemq.client.mqtt.MqttVersion;

import java.util.concurrent.atomic.AtomicReference;

public class MqttClientContext implements ActionProvider$SubUiVisibilityListener {
    private PendingCommand command;
    private long acquireGeneration;
    private volatile Trace trace;
    private int refCount;
    private boolean infoEnabled;
    private boolean optionEnabled;
    private volatile ClientExecutor executor;
    private final MqttVersion version;
    private volatile SplashScreen$Impl$$ExternalSyntheticLambda0 listener;
    private final Config config;
    private final CalleeHandler handler;
    private final Parts parts;
    private final SizeFCompat<DurationFormat> formatterProvider;
    private final SizeFCompat<TimeUtils> timeSourceProvider;
    private final SpannedStringKt session;
    private final AtomicReference<MqttClientState> stateRef;
    private UserHandleCompat key;

    public MqttClientContext(MqttVersion version, SplashScreen$Impl$$ExternalSyntheticLambda0 listener,
            UserHandleCompat key, Config config, CalleeHandler handler, Parts parts,
            SizeFCompat<DurationFormat> formatterProvider, SizeFCompat<TimeUtils> timeSourceProvider) {
        this.version = version;
        this.listener = listener;
        this.config = config;
        this.handler = handler;
        this.parts = parts;
        this.formatterProvider = formatterProvider;
        this.timeSourceProvider = timeSourceProvider;
        // The session is built from this before stateRef and key are assigned, so both still read
        // null while it is being built.
        session = StringKt.component.factory().create(this).build();
        stateRef = new AtomicReference<>(MqttClientState.DISCONNECTED);
        this.key = key;
    }

    public MqttVersion getVersion() {
        return version;
    }

    public SplashScreen$Impl$$ExternalSyntheticLambda0 getCallback() {
        return listener;
    }

    public void setCallback(SplashScreen$Impl$$ExternalSyntheticLambda0 listener) {
        this.listener = listener;
    }

    public Config getConfig() {
        return config;
    }

    public CalleeHandler getHandler() {
        return handler;
    }

    public Parts getParts() {
        return parts;
    }

    public SizeFCompat<DurationFormat> getFormatter() {
        return formatterProvider;
    }

    public SizeFCompat<TimeUtils> getTimeSource() {
        return timeSourceProvider;
    }

    public SpannedStringKt getSession() {
        return session;
    }

    // Increments the use count; every call is to be paired with release().
    public ClientExecutor getExecutor() {
        ClientExecutor current;
        // stateRef doubles as the lock for the count, the generation and the executor field, so
        // acquire and release never interleave.
        synchronized (stateRef) {
            refCount++;
            // The generation counts every acquire, which lets a scheduled release tell whether the
            // executor was taken again.
            acquireGeneration += 1L;
            current = this.executor;
            if (current == null) {
                // The pool is asked by the config key and factory only when no executor is held,
                // and the result is kept until it is released.
                current = ExecutorPool.INSTANCE.acquire(config.getKey(), config.getFactory());
                this.executor = current;
            }
        }
        return current;
    }

    // When the last user releases, the executor is handed back unless it was acquired again meanwhile.
    public void release() {
        synchronized (stateRef) {
            // Only the call that brings the count to exactly zero schedules the return.
            if (--refCount == 0) {
                ClientExecutor current = this.executor;
                long generation = acquireGeneration;
                // The return runs as a task on the executor itself. Example: an acquire sets
                // generation 1 and release captures 1; if another acquire makes it 2 before the
                // task runs, the task sees the mismatch and keeps the executor.
                current.execute(() -> {
                    synchronized (stateRef) {
                        if (generation == acquireGeneration) {
                            this.executor = null;
                            ExecutorPool.INSTANCE.release(config.getKey());
                        }
                    }
                });
            }
        }
    }

    public boolean tryPost(Runnable runnable) {
        // Reads the volatile field without the lock, so it returns false when no executor is held
        // and never acquires one.
        ClientExecutor current = this.executor;
        if (current == null) {
            return false;
        }
        return ExecutorUtils.tryExecute(current, runnable);
    }

    @Override
    public MqttClientState NodeInfo() {
        return stateRef.get();
    }

    public AtomicReference<MqttClientState> getStateRef() {
        return stateRef;
    }

    public Trace getTrace() {
        return trace;
    }

    public void setTrace(Trace trace) {
        this.trace = trace;
    }

    public UserHandleCompat getKey() {
        return key;
    }

    public void setKey(UserHandleCompat key) {
        // The current key must be non-null. A different key drops the pending command, while an
        // equal key keeps it.
        if (!this.key.equals(key)) {
            this.key = key;
            command = null;
        }
    }

    public PendingCommand getCommand() {
        return command;
    }

    public void setCommand(PendingCommand command) {
        this.command = command;
    }

    public boolean isOptionEnabled() {
        return optionEnabled;
    }

    public void setOptionEnabled(boolean optionEnabled) {
        this.optionEnabled = optionEnabled;
    }

    public boolean isInfoEnabled() {
        return infoEnabled;
    }

    public void setInfoEnabled(boolean infoEnabled) {
        this.infoEnabled = infoEnabled;
    }

    public static class Parts {
        // Shared instance used when no part is set.
        private static final Parts EMPTY = new Parts(null, null, null);
        final FindAddress address;
        final ContentInfoCompat$Api31Impl impl;
        final LinkifyCompat$LinkSpec linkSpec;

        /**
         * With all three parts null, the shared EMPTY instance is returned instead of a new
         * object.
         */
        public static Parts configure(FindAddress address, ContentInfoCompat$Api31Impl impl,
                LinkifyCompat$LinkSpec linkSpec) {
            if (address == null && impl == null && linkSpec == null) {
                return EMPTY;
            }
            return new Parts(address, impl, linkSpec);
        }

        private Parts(FindAddress address, ContentInfoCompat$Api31Impl impl, LinkifyCompat$LinkSpec linkSpec) {
            this.address = address;
            this.impl = impl;
            this.linkSpec = linkSpec;
        }

        public FindAddress getAddress() {
            return address;
        }

        public ContentInfoCompat$Api31Impl getImpl() {
            return impl;
        }

        public LinkifyCompat$LinkSpec getLinkSpec() {
            return linkSpec;
        }
    }
}
