/*
 * Public function object producing ProfileQuery.CoverPic from a reader, the same delegation that
 * CoverPicMapper.map performs.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object UserCoverPic : Function1<onPrepareFromMediaId, ProfileQuery.CoverPic> {
    override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.CoverPic = ProfileQuery.CoverPic.invoke(reader)
}
