/*
 * Singleton function object that builds an AccountQuery.BlockedCashBonus by passing the given
 * onPrepareFromMediaId reader straight to its constructor.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

private object AccountBlockedCashBonusReader : Function1<onPrepareFromMediaId,
    AccountQuery.BlockedCashBonus> {
  public override fun invoke(reader: onPrepareFromMediaId): AccountQuery.BlockedCashBonus =
      AccountQuery.BlockedCashBonus(reader)
}
