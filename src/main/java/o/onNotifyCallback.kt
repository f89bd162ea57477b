package o

import io.reactivex.subscribers.DefaultSubscriber

/**
 * RxJava 2's DefaultSubscriber under the name its callers import: `CampaignStorageManager$storage$2`
 * is onStart (by default it asks for everything) and valueOf(n) is request(n).
 */
abstract class onNotifyCallback<T> : DefaultSubscriber<T>() {
    override fun onStart() {
        `CampaignStorageManager$storage$2`()
    }

    open fun `CampaignStorageManager$storage$2`() {
        valueOf(Long.MAX_VALUE)
    }

    fun valueOf(n: Long) {
        request(n)
    }
}
