/*
 * Singleton function object that builds an AccountQuery.BlockedWinnings by passing the given
 * onPrepareFromMediaId reader straight to its constructor.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

private object AccountBlockedWinningsReader : Function1<onPrepareFromMediaId,
    AccountQuery.BlockedWinnings> {
  public override fun invoke(reader: onPrepareFromMediaId): AccountQuery.BlockedWinnings =
      AccountQuery.BlockedWinnings(reader)
}
