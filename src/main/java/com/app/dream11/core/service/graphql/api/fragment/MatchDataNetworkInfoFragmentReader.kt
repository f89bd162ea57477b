/*
 * A singleton function object that reads a NetworkInfoFragment by calling
 * NetworkInfoFragment.invoke on the reader, returned under a nullable type.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataNetworkInfoFragmentReader :
    Function1<onPrepareFromMediaId, NetworkInfoFragment?> {
  public override fun invoke(reader: onPrepareFromMediaId): NetworkInfoFragment? =
      NetworkInfoFragment.invoke(reader)
}
