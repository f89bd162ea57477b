/*
 * Consumes the mutation's data and does nothing, for use where a success callback is required.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation

internal object UpdateUserStatusSuccessHandler : (UpdateUserStatusMutation.Data) -> Unit {
  override fun invoke(data: UpdateUserStatusMutation.Data) {
    // The response is ignored.
  }
}
