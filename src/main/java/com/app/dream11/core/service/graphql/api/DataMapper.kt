/*
 * Implements onPlayFromMediaId so that map builds the top-level AccountQuery.Data straight from
 * the response reader.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class DataMapper : onPlayFromMediaId<AccountQuery.Data> {
  public override fun map(responseReader: onPrepareFromMediaId): AccountQuery.Data =
      AccountQuery.Data(responseReader)
}
