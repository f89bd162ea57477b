package o

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** RxAndroid's AndroidSchedulers under the name its callers import: valueOf = mainThread(). */
object doOnTextChanged {
    @JvmStatic
    fun valueOf(): Scheduler = AndroidSchedulers.mainThread()
}
