/*
 * Singleton function object that builds an AccountQuery.WinningBalance by passing the given
 * onPrepareFromMediaId reader to its constructor.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

private object AccountWinningBalanceReader : Function1<onPrepareFromMediaId,
    AccountQuery.WinningBalance> {
  public override fun invoke(reader: onPrepareFromMediaId): AccountQuery.WinningBalance =
      AccountQuery.WinningBalance(reader)
}
