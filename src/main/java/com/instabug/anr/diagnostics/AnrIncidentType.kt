/*
 * Names ANR incidents "anr" for calibration diagnostics and reports them only while the
 * configuration provider says ANRs are enabled, checked each time the predicate runs.
 */
package com.instabug.anr.diagnostics

import com.instabug.anr.di.AnrDependencies
import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent

class AnrIncidentType : CalibrationDiagnosticEvent.IncidentType {
    override val diagnosticsName = "anr"
    override val reportingPredicate: () -> Boolean = { AnrDependencies.configurationsProvider.isAnrEnabled() }
}
