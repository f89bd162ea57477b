/*
 * Implements onPlayFromMediaId so that map builds an AccountQuery.DepositedBalance by passing the
 * response reader straight to its constructor.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class DepositedBalanceMapper : onPlayFromMediaId<AccountQuery.DepositedBalance> {
  public override fun map(responseReader: onPrepareFromMediaId): AccountQuery.DepositedBalance =
      AccountQuery.DepositedBalance(responseReader)
}
