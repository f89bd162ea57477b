/*
 * Lets termination diagnostics be reported only while the terminations configuration is enabled,
 * and reads that flag again on every call.
 */
package com.instabug.terminations.diagnostics

import com.instabug.terminations.di.ServiceLocator

internal object TerminationReportingPredicate : () -> Boolean {

    val isEnabled: Boolean
        get() = ServiceLocator.terminationsConfigurationProvider.isEnabled()

    override fun invoke(): Boolean = isEnabled
}
