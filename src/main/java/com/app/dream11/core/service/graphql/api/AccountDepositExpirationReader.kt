/*
 * Builds an AccountQuery.DepositExpiration from a reader. AccountDepositExpirationFieldReader
 * hands this object to Instrument for each list item.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object AccountDepositExpirationReader : Function1<onPrepareFromMediaId,
    AccountQuery.DepositExpiration> {
  public override fun invoke(reader: onPrepareFromMediaId): AccountQuery.DepositExpiration =
      AccountQuery.DepositExpiration(reader)
}
