/*
 * Adapts an Apollo response into a Single that fails only for error entries carrying a numeric 403
 * status.
 */
package o

import com.apollographql.apollo.api.Response as ApiResponse
import io.reactivex.SingleSource

object ForbiddenErrorMapper : (ApiResponse<Any>) -> SingleSource<ApiResponse<Any>> {

    override fun invoke(res: ApiResponse<Any>): SingleSource<ApiResponse<Any>> {
        return ApiResultMapper.mapResponse(res, isForbiddenErrorMapperEnabled = true)
    }
}
