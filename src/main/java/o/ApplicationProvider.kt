/*
 * Supplies DreamApplication's key-value store as a lazy-initialiser function.
 */
package o

import common.KeyValueStore
import com.app.dream11.dream11.DreamApplication

object ApplicationProvider : () -> KeyValueStore {

    override fun invoke(): KeyValueStore = DreamApplication.getInstance().storage

}
