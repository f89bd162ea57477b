package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

// Reads one list item as an object, mapping it with the cash bonus expiration reader
private object AccountCashBonusExpirationFieldReader : Function1<onPrepareFromMediaId.invoke,
    AccountQuery.CashBonusExpiration> {
  /**
   * The item is not built here; reader.Instrument receives the object reader instead.
   */
  public override fun invoke(reader: onPrepareFromMediaId.invoke): AccountQuery.CashBonusExpiration =
      reader.Instrument(AccountCashBonusExpirationReader)
}
