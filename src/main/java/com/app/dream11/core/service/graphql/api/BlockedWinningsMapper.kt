/*
 * Implements onPlayFromMediaId so that map builds an AccountQuery.BlockedWinnings by passing the
 * response reader straight to its constructor.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class BlockedWinningsMapper : onPlayFromMediaId<AccountQuery.BlockedWinnings> {
  public override fun map(responseReader: onPrepareFromMediaId): AccountQuery.BlockedWinnings =
      AccountQuery.BlockedWinnings(responseReader)
}
