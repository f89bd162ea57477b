/*
 * A singleton function object that reads a GUserSubscribedNotification by calling
 * GUserSubscribedNotification.invoke on the reader, returned under a nullable type.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataGUserSubscribedNotificationReader :
    Function1<onPrepareFromMediaId, GUserSubscribedNotification?> {
  public override fun invoke(reader: onPrepareFromMediaId): GUserSubscribedNotification? =
      GUserSubscribedNotification.invoke(reader)
}
