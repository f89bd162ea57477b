/*
 * Marks crash incidents for calibration diagnostics under the name "crash". They are reported only
 * while crash reporting is enabled.
 */
package com.instabug.crash.diagnostics

import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent
import com.instabug.crash.utils.CrashReportingUtility

internal class CrashIncidentType : CalibrationDiagnosticEvent.IncidentType {
    override val diagnosticsName: String = "crash"
    /**
     * Checked on each call, so it always follows the current setting.
     */
    override val reportingPredicate: () -> Boolean =
        { CrashReportingUtility.isCrashReportingEnabled() }
}
