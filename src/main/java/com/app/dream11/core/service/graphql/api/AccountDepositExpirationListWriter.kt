package com.app.dream11.core.service.graphql.api

import o.onPrepare

// Writes each item's marshaller, or null for a missing item
private object AccountDepositExpirationListWriter : Function2<List<AccountQuery.DepositExpiration?>?,
    onPrepare._2, Unit> {
  public override fun invoke(`value`: List<AccountQuery.DepositExpiration?>?,
      listItemWriter: onPrepare._2): Unit {
    // A null list writes nothing, and a null item passes null to `$values`, so item count holds.
    value?.forEach { listItemWriter.`$values`(it?.marshaller()) }
  }
}
