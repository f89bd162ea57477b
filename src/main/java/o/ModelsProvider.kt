/*
 * Returns the application's shared LocalStorage whenever invoked.
 */
package o

import com.app.dream11.dream11.DreamApplication

internal object ModelsProvider : () -> LocalStorage {

  override fun invoke(): LocalStorage = DreamApplication.getInstance().localStorage
}
