/*
 * Implements onPlayFromMediaId so that map builds an AccountQuery.Amount directly from the
 * response reader it receives.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class AmountMapper : onPlayFromMediaId<AccountQuery.Amount> {
  public override fun map(responseReader: onPrepareFromMediaId): AccountQuery.Amount =
      AccountQuery.Amount(responseReader)
}
