/*
 * Wraps AccountQuery.Bonus.invoke as a singleton function object that turns a ResponseReader into
 * a Bonus.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BonusFieldReader : (ResponseReader) -> AccountQuery.Bonus {
  override fun invoke(reader: ResponseReader): AccountQuery.Bonus {
    return AccountQuery.Bonus.invoke(reader)
  }
}
