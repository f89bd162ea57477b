/*
 * Implements onPlayFromMediaId so that map builds an AccountQuery.CashBonus directly from the
 * response reader it receives.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class CashBonusMapper : onPlayFromMediaId<AccountQuery.CashBonus> {
  public override fun map(responseReader: onPrepareFromMediaId): AccountQuery.CashBonus =
      AccountQuery.CashBonus(responseReader)
}
