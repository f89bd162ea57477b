/*
 * Registers a React Native view named NativeChatWindowView that inflates a chat background layout
 * and loads the chat background image from a SocialController into it.
 */
package com.app.dream11.react

import android.view.LayoutInflater
import android.widget.ImageView
import com.app.dream11.R
import com.app.dream11.chat.SocialController
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import common.load

class NativeChatWindowViewGroupManager(var context: ReactApplicationContext) :
  NativeFragmentViewGroupManager(context) {
  /**
   * It is created on the first view creation and then shared by every view this manager makes.
   */
  private val socialController: SocialController by lazy {
    SocialController()
  }

  override fun getName() = "NativeChatWindowView"

  override fun createViewInstance(themedReactContext: ThemedReactContext): NativeFrameLayout {
    // The layout is inflated with a null root, so its root element must be a NativeFrameLayout for
    // the cast below to succeed.
    val view =
      LayoutInflater.from(themedReactContext).inflate(R.layout.chat_window_bg_layout, null)
    val frameLayout = view as NativeFrameLayout
    val imageView = frameLayout.findViewById<ImageView>(R.id.chat_window_bg_imageview)
    if (imageView != null) {
      socialController.chatBackgroundImage.load(imageView)
    }
    return frameLayout
  }
}
