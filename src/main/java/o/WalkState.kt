/*
 * Tracks the current path during a directory walk and gathers the exceptions met along it,
 * wrapping each in a FileSystemException that names the path.
 */
package o

import java.nio.file.FileSystemException
import java.nio.file.Path
import java.util.ArrayList

internal class WalkState(private val limit: Int = 64) {
    var count = 0
        private set

    val exceptions: MutableList<Exception> = ArrayList()

    var path: Path? = null

    fun enter(name: Path) {
        path = path?.resolve(name)
    }

    fun leave(name: Path) {
        // The name must match the last one entered, so enter and leave calls have to nest.
        require(name == path?.fileName)
        path = path?.parent
    }

    // Counts every exception but keeps at most `limit` of them, tagged with the current path
    fun collect(exception: Exception) {
        count += 1
        // With the default limit of 64, a 65th exception raises count to 65 but is not stored.
        val shouldCollect = exceptions.size < limit
        if (shouldCollect) {
            val collected = if (path != null) {
                FileSystemException(path.toString()).initCause(exception) as FileSystemException
            } else {
                exception
            }
            exceptions.add(collected)
        }
    }
}
