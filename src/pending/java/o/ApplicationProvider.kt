package o

import com.app.dream11.dream11.DreamApplication

object ApplicationProvider : () -> KeyValueStorage {

    /**
     * Runs when storage is first read, so the DreamApplication instance must exist by then.
     */
    override fun invoke(): KeyValueStorage = DreamApplication.getInstance().storage

}
