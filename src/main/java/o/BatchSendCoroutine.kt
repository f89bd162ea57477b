/*
 * Sends one event batch while a shared in-transit id set keeps any event id from being sent twice
 * at once. Ids already in the set are logged as duplicates and dropped; the rest are added before
 * the send. The result type then picks the branch: each branch frees the sent ids, a success may
 * report them through sendFiltered, and the other outcomes pass the filtered batch to requeue.
 */
package o

import com.dream.sports.pluggermodule.PluggerLog
import kotlinx.coroutines.coroutineScope

internal suspend fun EventsMediator.sendBatch(batch: EventBatch) {
    coroutineScope {
        // The filter adds each kept id to the set as it goes, so an id repeated within this same
        // batch is also dropped, keeping only its first occurrence.
        val filteredBatch = EventBatch(batch.events().filter { eventBody ->
            val inTransitId = inTransitEventIds.contains(eventBody.eventId)
            if (!inTransitId) {
                inTransitEventIds.add(eventBody.eventId)
                true
            } else {
                PluggerLog.log("EventsMediator", "DUPLICATE: " + "inTransitEventIds to network: " + eventBody.eventId)
                false
            }
        })
        PluggerLog.log("EventsMediator", "postEvents to network " + ids(filteredBatch.events()))

        when (val response = sender().send(filteredBatch)) {
            is SendResult.Success -> {
                // The ids this call sent leave the in-transit set on every outcome, so they can be
                // sent again later.
                filteredBatch.events().forEach { inTransitEventIds.remove(it.eventId) }
                PluggerLog.log("EventsMediator", "inTransitEventIds to network after API response $inTransitEventIds")
                PluggerLog.logResult("EventsMediator::BatchSent", "Batch Sent Successfully, batch ids: " + ids(filteredBatch.events()))
                // Only an exact message of "Success" calls sendFiltered, and it passes the ids of
                // the filtered batch rather than the original one.
                if (response.message == "Success") {
                    val successfullySentIds = filteredBatch.events().map { it.eventId }
                    sender().sendFiltered(this@coroutineScope, successfullySentIds, "FILTERED")
                }
            }

            is SendResult.NetworkError -> {
                filteredBatch.events().forEach { inTransitEventIds.remove(it.eventId) }
                PluggerLog.logResult("EventsMediator::BatchFailed", "Batch failed, NETWORK ERROR " + "batch ids: " + ids(filteredBatch.events()))
                // On failure the events this call sent go back through requeue for a later attempt.
                requeue(filteredBatch)
            }

            is SendResult.Failure -> {
                filteredBatch.events().forEach { inTransitEventIds.remove(it.eventId) }
                PluggerLog.logResult("EventsMediator::BatchFailed", "Batch failed, API EXCEPTION " + "$response , batch ids: " + ids(filteredBatch.events()))
                requeue(filteredBatch)
            }
        }
    }
}
