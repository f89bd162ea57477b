package o

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The experiments' values (JSON) for this user: loaded by initialize, replayed by fetchValues. */
abstract class BaseExperimentService(protected val device: AppContextProvider, protected val httpClient: HttpClient) {
    private val values = BehaviorSubject.create<String>()

    /** Loads the values; a failed load leaves the earlier ones. */
    fun initialize() {
        try {
            values.onNext(loadValues())
        } catch (e: Exception) {
            Fallback(this).log(e)
        }
    }

    fun fetchValues(): Observable<String> = values

    protected abstract fun loadValues(): String
}
