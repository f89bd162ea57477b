/*
 * Implements onPlayFromMediaId so that map builds an AccountQuery.Amount1 directly from the
 * response reader it receives.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class Amount1Mapper : onPlayFromMediaId<AccountQuery.Amount1> {
  public override fun map(responseReader: onPrepareFromMediaId): AccountQuery.Amount1 =
      AccountQuery.Amount1(responseReader)
}
