/*
 * Singleton function object that builds an AccountQuery.Me by passing the reader to its
 * constructor.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

private object DataMeReader : Function1<onPrepareFromMediaId, AccountQuery.Me> {
  public override fun invoke(reader: onPrepareFromMediaId): AccountQuery.Me = AccountQuery.Me(reader)
}
