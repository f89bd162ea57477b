/*
 * Singleton function object that builds an AccountQuery.DepositedBalance by passing the given
 * onPrepareFromMediaId reader to its constructor.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

private object AccountDepositedBalanceReader : Function1<onPrepareFromMediaId,
    AccountQuery.DepositedBalance> {
  public override fun invoke(reader: onPrepareFromMediaId): AccountQuery.DepositedBalance =
      AccountQuery.DepositedBalance(reader)
}
