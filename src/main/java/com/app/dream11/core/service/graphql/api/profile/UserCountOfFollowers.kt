/*
 * Function object producing ProfileQuery.CountOfFollowers from an onPrepareFromMediaId reader;
 * CountOfFollowers.invoke performs all of the reading.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

private object UserCountOfFollowers : Function1<onPrepareFromMediaId, ProfileQuery.CountOfFollowers> {
    override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.CountOfFollowers = ProfileQuery.CountOfFollowers.invoke(reader)
}
