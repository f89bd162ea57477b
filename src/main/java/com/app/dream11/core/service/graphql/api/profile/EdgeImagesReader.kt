/*
 * Returns one MiniProfileQuery.Image from an onPrepareFromMediaId.invoke reader by calling its
 * Instrument with EdgeImageReader, which builds the Image.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object EdgeImagesReader : Function1<onPrepareFromMediaId.invoke, MiniProfileQuery.Image> {
  override fun invoke(reader: onPrepareFromMediaId.invoke): MiniProfileQuery.Image =
      reader.Instrument<MiniProfileQuery.Image>(EdgeImageReader)
}
