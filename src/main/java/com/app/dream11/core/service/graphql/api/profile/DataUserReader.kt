/*
 * Builds a MiniProfileQuery.User by handing the given onPrepareFromMediaId reader to the User
 * constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object DataUserReader : Function1<onPrepareFromMediaId, MiniProfileQuery.User> {
  override fun invoke(reader: onPrepareFromMediaId): MiniProfileQuery.User = MiniProfileQuery.User(reader)
}
