/*
 * Builds an AccountQuery.CashBonusExpiration from a reader. AccountCashBonusExpirationFieldReader
 * hands this object to Instrument to map each list item.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object AccountCashBonusExpirationReader : Function1<onPrepareFromMediaId,
    AccountQuery.CashBonusExpiration> {
  public override fun invoke(reader: onPrepareFromMediaId): AccountQuery.CashBonusExpiration =
      AccountQuery.CashBonusExpiration(reader)
}
