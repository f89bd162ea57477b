/*
 * Builds a ProfileQuery.CoverPic from an onPrepareFromMediaId reader by handing the reader
 * straight to CoverPic.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class CoverPicMapper : onPlayFromMediaId<ProfileQuery.CoverPic> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.CoverPic = ProfileQuery.CoverPic.invoke(responseReader)
}
