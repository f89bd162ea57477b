package shared

import com.app.dream11.mledge.MLTrace

/** Receives the ML runtime's errors and execution traces (the React ML-edge module). */
interface ExceptionRecorder {
    fun recordException(message: String, throwable: Throwable)

    fun startExecutionTrace(instaBugCustomMLTrace: MLTrace)

    fun endExcecutionTrace(instaBugCustomMLTrace: MLTrace)
}
