/*
 * Builds an AccountQuery.Amount1 from the reader, the Amount1 type rather than Amount, which the
 * cash bonus expiration counterpart builds.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

private object DepositExpirationAmountReader : Function1<onPrepareFromMediaId, AccountQuery.Amount1> {
  public override fun invoke(reader: onPrepareFromMediaId): AccountQuery.Amount1 =
      AccountQuery.Amount1(reader)
}
