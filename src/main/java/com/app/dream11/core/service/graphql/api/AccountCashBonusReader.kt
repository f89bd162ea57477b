/*
 * Singleton function object that builds an AccountQuery.CashBonus by passing the
 * onPrepareFromMediaId reader directly to its constructor.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

private object AccountCashBonusReader : Function1<onPrepareFromMediaId, AccountQuery.CashBonus> {
  public override fun invoke(reader: onPrepareFromMediaId): AccountQuery.CashBonus =
      AccountQuery.CashBonus(reader)
}
