/*
 * Data-binding adapters that copy layout attributes onto a ChatListSuggestedPeopleComponent. An
 * attribute that is absent or bound to null arrives as null and is skipped, so the component keeps
 * its earlier value for it.
 */
package com.app.dream11.chat.chatlist;

import androidx.databinding.BindingAdapter;

import common.CallbackHolder;
import common.RecommendedProfileCallback;

public final class ChatListSuggestedPeopleComponentKt {
  /**
   * With requireAll false, the adapter runs when any subset of these four attributes is set, and
   * the missing ones are passed as null.
   */
  @BindingAdapter(
      requireAll = false,
      value = {"profileRecommendationData", "shouldMakeNetworkCall", "source", "chatListSize"}
  )
  public static final void setRecommenededProfile(ChatListSuggestedPeopleComponent component,
      CallbackHolder callbackHolder, Boolean shouldMakeNetworkCall, String source, Integer size) {
    RecommendedProfileCallback callback;
    if (source != null && component != null) {

      component.setSource(source);
    }

    if (size != null) {
      int chatListSize = size.intValue();
      if (component != null) {

        component.setChatListSize(chatListSize);
      }
    }

    if (shouldMakeNetworkCall != null) {
      boolean makeNetworkCall = shouldMakeNetworkCall;
      if (component != null) {

        component.setShouldMakeNetworkCall(makeNetworkCall);
      }
    }

    if (callbackHolder != null) {
      // If the holder exists but its callback is null, the component's previous callback is left
      // in place rather than cleared.
      callback = callbackHolder.getCallback();
      if (callback != null && component != null) {
        component.setCallback(callback);
      }
    }
  }

  @BindingAdapter({"findContactVisibility"})
  public static final void setFindContactVisibility(ChatListSuggestedPeopleComponent component, Boolean show) {
    // A null value leaves the current visibility untouched instead of hiding the element.
    if (show != null) {
      boolean visible = show;
      if (component != null) {
        component.setFindContactVisibility(visible);
      }
    }
  }
}
