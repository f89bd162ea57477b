package com.app.dream11.core.service.graphql.api

import o.onPrepare

// Writes each item's marshaller, or null for a missing item
private object AccountCashBonusExpirationListWriter : Function2<List<AccountQuery.CashBonusExpiration?>?,
    onPrepare._2, Unit> {
  public override fun invoke(`value`: List<AccountQuery.CashBonusExpiration?>?,
      listItemWriter: onPrepare._2): Unit {
    // A null list makes no calls at all, while each null item still writes a null entry.
    value?.forEach { listItemWriter.`$values`(it?.marshaller()) }
  }
}
