/*
 * Implements onPlayFromMediaId's map for ProfileQuery.Edge.Fragments, passing the reader untouched
 * to Edge.Fragments.invoke, which does all the reading.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class EdgeFragmentsMapper : onPlayFromMediaId<ProfileQuery.Edge.Fragments> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.Edge.Fragments = ProfileQuery.Edge.Fragments.invoke(responseReader)
}
