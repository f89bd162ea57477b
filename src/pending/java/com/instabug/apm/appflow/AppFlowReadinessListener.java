package com.instabug.apm.appflow;

import androidx.annotation.NonNull;

import com.instabug.apm.appflow.handler.AppFlowHandler;
import com.instabug.apm.common.concurrent.ExecutionErrorReporter;
import com.instabug.apm.v3_session_data_readiness.SessionDataReadiness;
import com.instabug.apm.v3_session_data_readiness.SessionReadinessItem;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;

/**
 * Reflects readiness state for the sessions handled by the AppFlow module.
 * Delegates the work to the {@link AppFlowHandler} on the given executor and
 * waits for it to finish.
 */
public final class AppFlowReadinessListener implements SessionDataReadiness {

    @NonNull private final ExecutorService executor;
    @NonNull private final AppFlowHandler handler;
    private boolean ready;

    public AppFlowReadinessListener(@NonNull ExecutorService executor, @NonNull AppFlowHandler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    /**
     * Passes the session ids of the given map to the handler and marks the readiness
     * items of the sessions it returns.
     *
     * <p>Exceptions thrown by the task are reported. This method does not throw.</p>
     *
     * @param readiness map of sessionId -> SessionReadinessItem
     */
    @Override
    public void onReadinessChanged(@NonNull Map<String, SessionReadinessItem> readiness) {

        try {
            // get() blocks the calling thread until the handler finishes, so items are already
            // marked when this method returns.
            executor.submit(
                    () -> {
                        // The keys are copied into a list before being handed to the handler.
                        List<String> readySessions = handler.getAppFlowsBySessions(CollectionsKt.toList(readiness.keySet()));

                        if (readySessions != null) {

                            if (!readySessions.isEmpty()) {
                                // Once set, ready stays true; nothing here clears it.
                                ready = true;
                            }

                            for (String sid : readySessions) {
                                SessionReadinessItem readinessItem = readiness.get(sid);
                                // Ids returned by the handler that are not keys of the map are
                                // ignored.
                                if (readinessItem != null) {
                                    readinessItem.markReady();
                                }
                            }
                        }
                    }
            ).get();
        } catch (Throwable e) {
            // Failures from the task, from get(), and from an interrupted wait all end here and
            // are only reported.
            ExecutionErrorReporter.report(e);
        }

    }

    @Override
    public boolean isReady() {
        return ready;
    }

}
