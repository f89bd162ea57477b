package o

import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The outcome of posting one batch. */
sealed class SendResult {
    class Success(val message: String) : SendResult()

    class NetworkError(val error: IOException) : SendResult()

    class Failure(val error: Exception) : SendResult() {
        override fun toString(): String = "Failure(${error.message})"
    }
}

/** Posts the mediator's batches through its repository and clears the rows of events that were sent. */
class BatchSender(private val repository: EventsRepository, private val gson: Gson) {

    suspend fun send(batch: EventBatch): SendResult =
        try {
            repository.sendBatch(gson.toJson(batch))
            SendResult.Success("Success")
        } catch (e: IOException) {
            SendResult.NetworkError(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SendResult.Failure(e)
        }

    /** Deletes the stored rows of the given type for the sent ids. */
    fun sendFiltered(scope: CoroutineScope, ids: List<String>, type: String) {
        scope.launch { repository.deleteEvents(this, ArrayList(ids), type, 1) }
    }
}
