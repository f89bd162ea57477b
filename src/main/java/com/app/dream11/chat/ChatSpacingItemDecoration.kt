/*
 * Sets the top gap above each chat message row in a RecyclerView whose adapter is a
 * MultiListAdapter wrapping a header-plus-children adapter around a ChatMessageListAdapter. It
 * maps the global position to the sub-adapter, skips the header, and compares the current
 * message's sender with the previous message's sender. The same sender gets the smaller gap and a
 * different sender gets the larger one. Rows that don't fit this adapter layout, and the first
 * chat message, are left without an offset.
 */
package com.app.dream11.chat

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.models.ChatAdminMessage
import com.app.dream11.chat.models.UnsupportedMessage
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.garmeza.androidhelpers.adapters.HeaderFooterWithChildrenAdapter
import com.garmeza.androidhelpers.adapters.MultiListAdapter
import common.ChatMessageListAdapter

class ChatSpacingItemDecoration(
  private val spaceBetweenSameSenders: Int,
  private val spaceBetweenDifferentSenders: Int,
) :
  RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // Position 0 and RecyclerView.NO_POSITION (-1) both fail the check below, so those rows get no
    // offset.
    val position = parent.getChildAdapterPosition(view)
    val adapter = parent.adapter
    if (position >= 1 && adapter != null && adapter is MultiListAdapter) {
      val adapterAndDecodedPosition = adapter.getSubAdapterAndDecodedPosition(position)
      val subAdapter = adapterAndDecodedPosition.adapter
      val decodedPosition = adapterAndDecodedPosition.position
      if (subAdapter is HeaderFooterWithChildrenAdapter) {
        // Position 0 of the wrapping adapter is its header row
        if (decodedPosition != 0) {
          val chatLeadAdapter = subAdapter.childAdapter
          if (chatLeadAdapter is ChatMessageListAdapter) {
            // Subtracting one removes the header row, so decoded position 3 maps to child item 2.
            val chatLeadPosition = decodedPosition - 1
            // The first chat message has no predecessor to compare with, so it keeps a zero top
            // offset.
            if (chatLeadPosition - 1 >= 0) {
              val chatLeadAdapterCurrentMessage =
                (chatLeadAdapter.getItem(chatLeadPosition) as ChatMessageVM).iMessage
              // Admin, admin-template and unsupported messages get the larger gap whatever the
              // sender, and the early return skips the sender comparison.
              if (chatLeadAdapterCurrentMessage is ChatAdminMessage ||
                chatLeadAdapterCurrentMessage is IAdminTemplateMessage || chatLeadAdapterCurrentMessage is UnsupportedMessage
              ) {
                outRect.top = spaceBetweenDifferentSenders
                return
              }
              val previousMessage =
                (chatLeadAdapter.getItem(chatLeadPosition - 1) as ChatMessageVM).iMessage
              // Sender ids are compared case-sensitively because ignoreCase is false.
              if (
                chatLeadAdapterCurrentMessage.senderId.equals(
                  previousMessage.senderId,
                  false
                )
              ) {
                outRect.top = spaceBetweenSameSenders
              } else {
                outRect.top = spaceBetweenDifferentSenders
              }
            }
          }
        }
      }
    }
  }
}
