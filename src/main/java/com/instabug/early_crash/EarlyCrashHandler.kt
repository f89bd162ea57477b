package com.instabug.early_crash

import android.content.Context
import com.instabug.commons.SdkPlugin
import com.instabug.early_crash.di.EarlyCrashLocator
import com.instabug.early_crash.threading.OperationExecutor
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.util.threading.PoolProvider

/**
 * Early crash plugin.
 *
 * Applies the lifecycle op pipeline to initialization, core events, and configuration changes.
 */
internal class EarlyCrashHandler : SdkPlugin {
    /** Cached early crash enabled flag. Only read/written within lifecycle ops. */
    private var enabled: Boolean = true

    // SdkPlugin

    override fun onInitialize(context: Context) {
        postLifecycleOp {
            enabled = EarlyCrashLocator.getEarlyCrashConfigurations().isReportingEnabled()
            applyState()
        }
    }

    override fun onCoreEvent(sdkCoreEvent: IBGSdkCoreEvent) {
        when (sdkCoreEvent) {
            IBGSdkCoreEvent.NetworkActivated -> postLifecycleOp {
                // Reads the cached flag, which stays at its default true until the initialize op
                // has run.
                if (enabled) EarlyCrashLocator.createUploadTask().invoke()
            }

            is IBGSdkCoreEvent.Features.Updated -> postLifecycleOp {
                syncWithConfigurations()
            }

            is IBGSdkCoreEvent.FeaturesFetched -> postLifecycleOp {
                // Applied first, so the sync that follows reads the configuration as it stands
                // after this response.
                EarlyCrashLocator.getCommonsConfigurations().handleConfig(sdkCoreEvent.response)
                syncWithConfigurations()
            }

            else -> Unit
        }
    }

    // Nothing to do on these lifecycle callbacks.

    override fun onWake() {}

    override fun onSleep() {}

    override fun onStart(context: Context) {}

    override fun onStop() {}

    // Configuration sync

    /**
     * Re-reads the enable flag and disables the cache handler when it was turned off.
     * MUST be called within a lifecycle op.
     */
    private fun syncWithConfigurations() {
        val enableWasCalled = EarlyCrashLocator.getEarlyCrashConfigurations().isReportingEnabled()

        // Skip if the cached flag already matches the current configuration.
        if (enableWasCalled == enabled) return
        enabled = enableWasCalled

        // Turning the flag back on only updates the cache; enabling and uploading happen only in
        // applyState, on initialize.
        if (!enableWasCalled) {
            EarlyCrashLocator.getCacheHandler().clear(OperationExecutor.ordered)
        }
    }

    /**
     * Replays the cached enable flag state.
     * MUST be called within a lifecycle op.
     */
    private fun applyState() {
        if (enabled) {
            EarlyCrashLocator.getCacheHandler().deleteById(
                EarlyCrashLocator.getEarlyCrashConfigurations().maxEarlyCrashes,
                OperationExecutor.ordered
            )
            // The upload runs right after enabling, inside the same op.
            EarlyCrashLocator.createUploadTask().invoke()
        } else {
            EarlyCrashLocator.getCacheHandler().clear(OperationExecutor.ordered)
        }
    }

    // Private

    private fun postLifecycleOp(op: () -> Unit) {
        // Every op shares one ordered queue, so ops run one at a time in posting order. This is
        // why `enabled` needs no lock.
        PoolProvider.postOrderedIOTask("early-crashes-lifecycle-op-exec") { op() }
    }
}
