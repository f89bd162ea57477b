/*
 * Function object that turns an onPrepareFromMediaId reader into ProfileQuery.User through
 * User.invoke, with no extra steps.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

private object DataUser : Function1<onPrepareFromMediaId, ProfileQuery.User> {
    override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.User = ProfileQuery.User.invoke(reader)
}
