package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

// Reads one list item as an object, mapping it with the deposit expiration reader
private object AccountDepositExpirationFieldReader : Function1<onPrepareFromMediaId.invoke,
    AccountQuery.DepositExpiration> {
  /**
   * The item goes through reader.Instrument using AccountDepositExpirationReader, not the
   * constructor.
   */
  public override fun invoke(reader: onPrepareFromMediaId.invoke): AccountQuery.DepositExpiration =
      reader.Instrument(AccountDepositExpirationReader)
}
