/*
 * Returns one MiniProfileQuery.ProfilePic from an onPrepareFromMediaId.invoke reader by calling
 * its Instrument with UserProfilePicReader, which builds the ProfilePic.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object UserProfilePicsReader : Function1<onPrepareFromMediaId.invoke,
    MiniProfileQuery.ProfilePic> {
  override fun invoke(reader: onPrepareFromMediaId.invoke): MiniProfileQuery.ProfilePic =
      reader.Instrument<MiniProfileQuery.ProfilePic>(UserProfilePicReader)
}
