/*
 * Implements onPlayFromMediaId's map for ProfileQuery.Tag, delegating the response reader directly
 * to Tag.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class TagMapper : onPlayFromMediaId<ProfileQuery.Tag> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.Tag = ProfileQuery.Tag.invoke(responseReader)
}
