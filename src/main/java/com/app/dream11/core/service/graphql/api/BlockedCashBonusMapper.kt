/*
 * Implements onPlayFromMediaId so that map builds an AccountQuery.BlockedCashBonus by passing the
 * response reader straight to its constructor.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class BlockedCashBonusMapper : onPlayFromMediaId<AccountQuery.BlockedCashBonus> {
  public override fun map(responseReader: onPrepareFromMediaId): AccountQuery.BlockedCashBonus =
      AccountQuery.BlockedCashBonus(responseReader)
}
