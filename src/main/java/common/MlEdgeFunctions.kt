package common

import com.facebook.react.bridge.WritableMap
import o.ErrorReporter
import o.MapConverter
import java.util.concurrent.Executors

private val background = Executors.newSingleThreadExecutor()

/** Runs block on the ML-edge background thread, one block at a time in submission order. */
fun runOnBackground(block: () -> Unit) {
    background.execute { block() }
}

fun report(error: Throwable) = ErrorReporter.report(error)

fun toWritableMap(map: HashMap<String, Any>): WritableMap = MapConverter.toWritableMap(map)
