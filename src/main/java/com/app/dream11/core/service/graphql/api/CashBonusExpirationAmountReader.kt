/*
 * Builds an AccountQuery.Amount from the reader, the Amount type rather than Amount1, which the
 * deposit expiration counterpart builds.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

private object CashBonusExpirationAmountReader : Function1<onPrepareFromMediaId, AccountQuery.Amount> {
  public override fun invoke(reader: onPrepareFromMediaId): AccountQuery.Amount =
      AccountQuery.Amount(reader)
}
