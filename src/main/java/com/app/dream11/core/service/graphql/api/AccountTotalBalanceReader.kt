/*
 * Singleton function object that builds an AccountQuery.TotalBalance by passing the
 * onPrepareFromMediaId reader to its constructor.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

private object AccountTotalBalanceReader : Function1<onPrepareFromMediaId, AccountQuery.TotalBalance> {
  public override fun invoke(reader: onPrepareFromMediaId): AccountQuery.TotalBalance =
      AccountQuery.TotalBalance(reader)
}
