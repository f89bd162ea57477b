/*
 * Function object producing ProfileQuery.CountOfFollowing from an onPrepareFromMediaId reader;
 * CountOfFollowing.invoke performs all of the reading.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

private object UserCountOfFollowing : Function1<onPrepareFromMediaId, ProfileQuery.CountOfFollowing> {
    override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.CountOfFollowing = ProfileQuery.CountOfFollowing.invoke(reader)
}
