/*
 * Acts as a flat-map function that applies a fixed push preference to each channel it receives and
 * returns that channel's result stream.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IChatChannel
import io.reactivex.ObservableSource

internal class PushSettingChanged(private val isEnabled: Boolean) :
    (IChatChannel) -> ObservableSource<out Boolean> {
  override fun invoke(channel: IChatChannel): ObservableSource<out Boolean> =
      channel.setPushPreference(isEnabled)
}
