/*
 * Function object turning an onPrepareFromMediaId reader into ProfileQuery.Badges through
 * Badges.invoke, with no extra logic.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

private object UserBadges : Function1<onPrepareFromMediaId, ProfileQuery.Badges> {
    override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.Badges = ProfileQuery.Badges.invoke(reader)
}
