/*
 * Implements onPlayFromMediaId so that map builds an AccountQuery.Bonus directly from the response
 * reader it receives.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class BonusMapper : onPlayFromMediaId<AccountQuery.Bonus> {
  public override fun map(responseReader: onPrepareFromMediaId): AccountQuery.Bonus =
      AccountQuery.Bonus(responseReader)
}
