/*
 * After a block mutation, publishes the returned block status for userGuid through
 * SocialFeature.postConnectionStatus, and does nothing when either the status or the guid is null.
 */
package o

import kotlin.Unit

import com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation

internal class BlockUserCallback(
    private val userGuid: String?,
    private val cache: SocialFeature
) : (BlockMutation.Data) -> Unit {
    override fun invoke(dataResponse: BlockMutation.Data) {
        dataResponse.blockV2?.status?.let { status ->
            if (userGuid != null) {
                cache.postConnectionStatus(status, userGuid)
            }
        }
    }
}
