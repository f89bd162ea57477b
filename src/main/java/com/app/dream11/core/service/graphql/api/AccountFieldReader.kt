/*
 * Wraps AccountQuery.Account.invoke as a singleton function object that turns a ResponseReader
 * into an Account.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountFieldReader : (ResponseReader) -> AccountQuery.Account {
  override fun invoke(reader: ResponseReader): AccountQuery.Account {
    return AccountQuery.Account.invoke(reader)
  }
}
