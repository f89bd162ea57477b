/*
 * Describes termination incidents to calibration diagnostics, naming them "termination" and gating
 * their reporting on the termination predicate.
 */
package com.instabug.terminations.diagnostics

import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent

class TerminationIncidentType : CalibrationDiagnosticEvent.IncidentType {
    override val diagnosticsName: String
        get() = "termination"
    override val reportingPredicate: () -> Boolean
        get() = TerminationReportingPredicate
}
