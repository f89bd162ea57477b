/*
 * Adapts an Apollo response into a Single that fails on any mapped error entry, forbidden-only
 * filtering off.
 */
package o

import com.apollographql.apollo.api.Response as ApiResponse
import io.reactivex.SingleSource

object AnyErrorMapper : (ApiResponse<Any>) -> SingleSource<ApiResponse<Any>> {

    override fun invoke(res: ApiResponse<Any>): SingleSource<ApiResponse<Any>> {
        return ApiResultMapper.mapResponse(res, isForbiddenErrorMapperEnabled = false)
    }
}
