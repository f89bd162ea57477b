/*
 * Implements onPlayFromMediaId so that map builds an AccountQuery.CashBonusExpiration by passing
 * the response reader straight to its constructor.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class CashBonusExpirationMapper : onPlayFromMediaId<AccountQuery.CashBonusExpiration> {
  public override fun map(responseReader: onPrepareFromMediaId): AccountQuery.CashBonusExpiration =
      AccountQuery.CashBonusExpiration(responseReader)
}
