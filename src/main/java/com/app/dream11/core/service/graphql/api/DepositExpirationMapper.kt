/*
 * Implements onPlayFromMediaId so that map builds an AccountQuery.DepositExpiration by passing the
 * response reader straight to its constructor.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class DepositExpirationMapper : onPlayFromMediaId<AccountQuery.DepositExpiration> {
  public override fun map(responseReader: onPrepareFromMediaId): AccountQuery.DepositExpiration =
      AccountQuery.DepositExpiration(responseReader)
}
