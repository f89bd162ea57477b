package o

import com.app.dream11.core.service.HttpInterface
import com.app.dream11.model.APICategoryResponse
import io.reactivex.ObservableSource

/** Maps each value it is handed to a fresh request for the API cache's categories. */
class ApiRequest(private val service: HttpInterface) : (Any) -> ObservableSource<APICategoryResponse> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): ObservableSource<APICategoryResponse> =
        CacheManager.fetchCacheConfig(service) as ObservableSource<APICategoryResponse>
}
