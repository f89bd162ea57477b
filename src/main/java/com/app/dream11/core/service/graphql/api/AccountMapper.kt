/*
 * Implements onPlayFromMediaId so that map builds an AccountQuery.Account directly from the
 * response reader it receives.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class AccountMapper : onPlayFromMediaId<AccountQuery.Account> {
  public override fun map(responseReader: onPrepareFromMediaId): AccountQuery.Account =
      AccountQuery.Account(responseReader)
}
