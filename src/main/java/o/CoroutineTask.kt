package o

import androidx.databinding.ObservableField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.EmojiCompat
import o.getMetadataRepoLoader

/**
 * AsyncTask-style helper: runs [doInBackground] on its own coroutine scope and
 * hands the result to [onResult].
 */
abstract class CoroutineTask<Params, Progress, Result> {

    lateinit var scope: CoroutineScope

    val active = ObservableField(true)

    open fun onStart(params: Params) {}

    abstract fun doInBackground(params: Params): Result

    open fun onProgress(progress: Progress) {}

    open fun onResult(result: Result) {}

    protected fun publishProgress(progress: Progress) {
        // Delivered on the same context as onResult, so every progress comes before the result.
        scope.launch(EmojiCompat.`$values`()) {
            onProgress(progress)
        }
    }

    fun execute(params: Params) {
        // onStart runs before scope is created, so on the first execute it must not call
        // publishProgress or cancel, because scope is not yet initialized.
        onStart(params)
        scope = CoroutineScope(getMetadataRepoLoader.valueOf(null, 1) + EmojiCompat.invoke())
        active.set(true)
        scope.launch {
            val result = doInBackground(params)
            // doInBackground runs in the scope's context, and only the onResult delivery switches
            // to this context.
            withContext(EmojiCompat.`$values`()) {
                onResult(result)
            }
        }
    }

    /**
     * If execute was never called, reading scope throws UninitializedPropertyAccessException,
     * which is caught and printed here.
     */
    fun cancel() {
        try {
            scope.cancel()
            // A cancelled scope reports isActive false, so active becomes false.
            active.set(scope.isActive)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
