/*
 * Turns a layout resource id plus an inflated root view into the generated ViewDataBinding for
 * that layout, and answers the reverse and naming queries the data binding runtime makes of a
 * module mapper. getDataBinder looks the id up in layoutIdToIndex and rejects a root view with no
 * tag. It then divides the index by 50 to pick one of three switch helpers, which compare the tag
 * with an expected string and either construct the binding or throw. getLayoutId maps a tag string
 * back to a layout id through LayoutIds, and convertBrIdToString maps a variable id to its name
 * through BrIdStrings.
 */
package com.app.dream11;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.AdapterBottomSheetCreateGroupBinding;
import bindings.AdapterChatAdminAutomaticContestBinding;
import bindings.AdapterChatBubbleReactionItemBinding;
import bindings.AdapterChatDateHeaderBinding;
import bindings.AdapterChatEmptyStateBinding;
import bindings.AdapterChatListBannerBinding;
import bindings.AdapterChatListEmptyStateBinding;
import bindings.AdapterChatListItemBinding;
import bindings.AdapterChatListSuggestedPeopleWithReasonBinding;
import bindings.AdapterChatListSuggestedPeopleWithoutReasonBinding;
import bindings.AdapterChatMessageOtherBinding;
import bindings.AdapterChatMessageOtherGifMediaMessageBinding;
import bindings.AdapterChatMessageOtherStickerMediaMessageBinding;
import bindings.AdapterChatMessageOtherWithImageBinding;
import bindings.AdapterChatMessageOtherWithReplyMessageBinding;
import bindings.AdapterChatMessageSelfGifMediaMessageBinding;
import bindings.AdapterChatMessageSelfStickerMediaMessageBinding;
import bindings.AdapterChatMessageSelfWithImageBinding;
import bindings.AdapterChatMessageSelfWithReplyMessageBinding;
import bindings.AdapterChatOtherDynamicContestCardBinding;
import bindings.AdapterChatOtherDynamicTeamCardBinding;
import bindings.AdapterChatReactionUserItemBinding;
import bindings.AdapterChatSelfDynamicContestCardBinding;
import bindings.AdapterChatSelfDynamicTeamCardBinding;
import bindings.AdapterChatUnsupportedMessageBinding;
import bindings.AdapterGroupMemberExtraCountBinding;
import bindings.AdapterGroupPlayingWithChatCategoryBinding;
import bindings.AdapterGroupPreviewMemberListBinding;
import bindings.AdapterItemOptionMenuBottomSheetBinding;
import bindings.AdapterItemOptionMenuBottomSheetV2Binding;
import bindings.AdapterItemOptionMenuBottomSheetWithnewBinding;
import bindings.AdapterPendingRequestCarousalBinding;
import bindings.AdapterPendingRequestCarousalItemBinding;
import bindings.AdapterRecommendedProfileWithReasonBinding;
import bindings.AdapterShellLayoutContactSelectionBinding;
import bindings.AdapterShellLayoutContactSyncBinding;
import bindings.AdapterShimmerSavedCardsBinding;
import bindings.BottomSheetChatListEmptyStateBinding;
import o.ExitOrBlockUserBindingImpl;
import bindings.BottomsheetBlockUserBinding;
import bindings.BottomsheetTitleImageCtaBinding;
import bindings.BottomsheetUnblockUserBinding;
import bindings.ComponentChatPlayerPreviewBinding;
import bindings.ComponentChatRequestCarousalBinding;
import bindings.ComponentPendingRequestBarBinding;
import bindings.ComponentPendingRequestIconBinding;
import bindings.ComponentRecommendedProfileBinding;
import bindings.DateHeaderComponentBinding;
import bindings.DialogAlertBottomSheetBinding;
import bindings.FragmentChatReactionUserListingBinding;
import bindings.FragmentEditChatImageBinding;
import bindings.FragmentFullScreenImageBinding;
import bindings.FragmentGroupChatWindowBinding;
import bindings.FragmentOneToOneChatWindowBinding;
import bindings.FragmentPdfViewerBinding;
import bindings.ItemRowPlayerInfoTopBinding;
import bindings.LayoutChatContestInviteEmptyStateBinding;
import bindings.LayoutChatContestInviteListErrorStateBinding;
import bindings.LayoutChatDynamicTeamCardBinding;
import bindings.LayoutChatExitAndBlockUserBinding;
import bindings.LayoutChatListContactSyncBandBinding;
import bindings.LayoutChatListItemGlBandBinding;
import bindings.LayoutChatListItemH2hBandBinding;
import bindings.LayoutChatListShimmerBinding;
import bindings.LayoutChatMessageReactionsBinding;
import bindings.LayoutChatNoInputBarBinding;
import bindings.LayoutChatReactionPopupBinding;
import bindings.LayoutChatToolbarHeaderBinding;
import bindings.LayoutChatUrlPreviewForInputBinding;
import bindings.LayoutChatWindowBinding;
import bindings.LayoutChatWindowErrorStateBinding;
import bindings.LayoutDynamicContestCardShellLoaderBinding;
import bindings.LayoutGifPlayerBinding;
import bindings.LayoutGroupLeaderboardBinding;
import o.ChatListBindingImpl;
import o.ReactionViewAllBottomSheetBindingImpl;
import common.GroupJoinBindingImpl;
import bindings.LayoutGroupLeaderboardSingleRowBinding;
import o.PaginationBindingImpl;
import bindings.LayoutReactionViewAllBottomsheetBinding;
import bindings.ShimmerAmountSelectionBinding;
import bindings.LayoutShimmerPaymentContestTimerBinding;
import bindings.LayoutSingleChoiceChipBinding;
import bindings.LayoutStatusBinding;
import bindings.LayoutWatchLiveErrorViewBinding;
import bindings.LoginselectionDeviceidFragmentLayoutBinding;
import bindings.OfferCardBinding;
import bindings.PagerAnimationLayoutBinding;
import bindings.ToolbarFullScreenImageBinding;
import bindings.ToolbarGroupChatBinding;
import bindings.ViewPopupMenuBottomSheetBinding;
import shared.MobileVerifyBindingImpl;

/**
 * This class maps layout resource ids to binding classes through a dense index from 1 to 116.
 * Three tables must agree entry for entry. The first is layoutIdToIndex, which takes a layout id
 * to an index. The second is the switch cases in the three helpers, which take an index to an
 * expected tag and a binding class. The third is LayoutIds.idsByTag, which takes a tag back to a
 * layout id. Adding, removing or renaming a layout means editing all three. If only one is
 * changed, lookups either return null or throw on the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 116 equals the number of puts below, so filling the array at class load does
   * not need to grow it. Each value is a lookup index and is unrelated to the resource id it is
   * stored under.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(116);

  static {
    // Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
    // put, and getDataBinder treats any index that is not above 0 as an unknown layout. An entry
    // stored under 0 would be indistinguishable from a missing one and would always yield null.
    // The value chosen here also fixes which helper builds the binding: indices 1 to 50 land in
    // createBindingGroupOne.
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_bottom_sheet_create_group, 1);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_admin_automatic_contest, 2);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_admin_message_negative, 3);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_admin_message_neutral, 4);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_admin_message_positive, 5);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_admin_message_template, 6);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_bubble_reaction_item, 7);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_date_header, 8);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_empty_state, 9);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_list_banner, 10);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_list_empty_state, 11);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_list_item, 12);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_list_suggested_people, 13);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_list_suggested_people_with_reason, 14);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_list_suggested_people_without_reason, 15);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_message_other, 16);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_message_other_gif_media_message, 17);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_message_other_sticker_media_message, 18);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_message_other_with_image, 19);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_message_other_with_reply_message, 20);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_message_other_with_url_preview, 21);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_message_self, 22);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_message_self_gif_media_message, 23);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_message_self_sticker_media_message, 24);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_message_self_with_image, 25);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_message_self_with_reply_message, 26);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_message_self_with_url_preview, 27);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_other_dynamic_contest_card, 28);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_other_dynamic_team_card, 29);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_reaction_user_item, 30);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_self_dynamic_contest_card, 31);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_self_dynamic_team_card, 32);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_chat_unsupported_message, 33);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_group_member_extra_count, 34);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_group_playing_with_chat_category, 35);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_group_preview_member_list, 36);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_item_option_menu_bottom_sheet, 37);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_item_option_menu_bottom_sheet_v2, 38);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_item_option_menu_bottom_sheet_withnew, 39);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_pending_request_carousal, 40);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_pending_request_carousal_item, 41);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_recommended_profile, 42);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_recommended_profile_with_reason, 43);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_shell_layout_contact_selection, 44);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_shell_layout_contact_sync, 45);
    layoutIdToIndex.put(com.app.dream11.R.layout.adapter_shimmer_saved_cards, 46);
    layoutIdToIndex.put(com.app.dream11.R.layout.bottom_sheet_chat_list_empty_state, 47);
    layoutIdToIndex.put(com.app.dream11.R.layout.bottom_sheet_exit_block_user, 48);
    layoutIdToIndex.put(com.app.dream11.R.layout.bottomsheet_block_user, 49);
    layoutIdToIndex.put(com.app.dream11.R.layout.bottomsheet_chat_gif, 50);
    // Index 51 opens the second group. (51 - 1) / 50 is 1, so getDataBinder sends it to
    // createBindingGroupTwo, while index 50 gives 49 / 50 = 0 and stays in group one. Moving a
    // layout across this boundary means moving its case to the other helper as well as changing
    // its number here, or the helper it is routed to will have no case for it.
    layoutIdToIndex.put(com.app.dream11.R.layout.bottomsheet_mobile_verify, 51);
    layoutIdToIndex.put(com.app.dream11.R.layout.bottomsheet_title_image_cta, 52);
    layoutIdToIndex.put(com.app.dream11.R.layout.bottomsheet_unblock_user, 53);
    layoutIdToIndex.put(com.app.dream11.R.layout.brightcove_landscape_custom_media_controller, 54);
    layoutIdToIndex.put(com.app.dream11.R.layout.component_chat_list_recommended_friends, 55);
    layoutIdToIndex.put(com.app.dream11.R.layout.component_chat_player_preview, 56);
    layoutIdToIndex.put(com.app.dream11.R.layout.component_chat_request_carousal, 57);
    layoutIdToIndex.put(com.app.dream11.R.layout.component_follow_button, 58);
    layoutIdToIndex.put(com.app.dream11.R.layout.component_pending_request_bar, 59);
    layoutIdToIndex.put(com.app.dream11.R.layout.component_pending_request_icon, 60);
    layoutIdToIndex.put(com.app.dream11.R.layout.component_recommended_profile, 61);
    layoutIdToIndex.put(com.app.dream11.R.layout.date_header_component, 62);
    layoutIdToIndex.put(com.app.dream11.R.layout.dialog_alert_bottom_sheet, 63);
    layoutIdToIndex.put(com.app.dream11.R.layout.fragment_chat_list, 64);
    layoutIdToIndex.put(com.app.dream11.R.layout.fragment_chat_reaction_user_listing, 65);
    layoutIdToIndex.put(com.app.dream11.R.layout.fragment_edit_chat_image, 66);
    layoutIdToIndex.put(com.app.dream11.R.layout.fragment_full_screen_image, 67);
    layoutIdToIndex.put(com.app.dream11.R.layout.fragment_group_chat_window, 68);
    layoutIdToIndex.put(com.app.dream11.R.layout.fragment_one_to_one_chat_window, 69);
    layoutIdToIndex.put(com.app.dream11.R.layout.fragment_pdf_viewer, 70);
    layoutIdToIndex.put(com.app.dream11.R.layout.item_row_player_info_top, 71);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_contest_invite_empty_state, 72);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_contest_invite_list_error_state, 73);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_dynamic_contest_card, 74);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_dynamic_team_card, 75);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_exit_and_block_user, 76);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_input_bar, 77);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_list_contact_sync_band, 78);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_list_item_gl_band, 79);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_list_item_h2h_band, 80);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_list_shimmer, 81);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_message_reactions, 82);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_no_input_bar, 83);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_reaction_popup, 84);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_toolbar_header, 85);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_url_preview_for_input, 86);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_window, 87);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_chat_window_error_state, 88);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_dynamic_contest_card_shell_loader, 89);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_gif_player, 90);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_group_join, 91);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_group_leaderboard, 92);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_group_leaderboard_empty_state, 93);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_group_leaderboard_row, 94);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_group_leaderboard_single_row, 95);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_group_leaderboard_view_all, 96);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_pagination_binding_view, 97);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_reaction_view_all_bottomsheet, 98);
    // Indices 99 and 100 both resolve to o.ReplyToMessageBinding, each behind its own tag string.
    // That one class is therefore constructed for two different layouts, and a change to it
    // affects both.
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_reply_parent_message_other_message_view, 99);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_reply_parent_message_self_message_view, 100);
    // Index 101 is the first one routed to createBindingGroupThree, since (101 - 1) / 50 is 2 in
    // integer division. Every later put in this block also lands in that helper, up to 150.
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_reply_to_input_parent_message, 101);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_shimmer_amount_selection, 102);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_shimmer_payment_contest_timer, 103);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_single_choice_chip, 104);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_status, 105);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_url_preview_chat_message_other, 106);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_url_preview_chat_message_self, 107);
    layoutIdToIndex.put(com.app.dream11.R.layout.layout_watch_live_error_view, 108);
    layoutIdToIndex.put(com.app.dream11.R.layout.loginselection_deviceid_fragment_layout, 109);
    layoutIdToIndex.put(com.app.dream11.R.layout.offer_card, 110);
    layoutIdToIndex.put(com.app.dream11.R.layout.pager_animation_layout, 111);
    layoutIdToIndex.put(com.app.dream11.R.layout.toolbar_full_screen_image, 112);
    layoutIdToIndex.put(com.app.dream11.R.layout.toolbar_group_chat, 113);
    layoutIdToIndex.put(com.app.dream11.R.layout.view_popup_menu_bottom_sheet, 114);
    // These last two entries sit outside the alphabetical order of the ones above. Nothing depends
    // on that order, because an index only has to match its case label and the tag that case
    // compares. Appending a new layout as 117 keeps every existing number valid. Inserting one
    // alphabetically would instead shift all later indices here and in every affected case label,
    // and could push entries across a group boundary of 50.
    layoutIdToIndex.put(com.app.dream11.R.layout.frag_fullscreen_image, 115);
    // This is the last put, so 116 is the highest index. A view inflated from a layout absent from
    // this block gets null from getDataBinder even if LayoutIds contains its tag, because the two
    // tables are read by different methods and are not checked against each other at run time.
    layoutIdToIndex.put(com.app.dream11.R.layout.dialog_action, 116);
  }

  /**
   * Builds the binding for table indices 1 to 50. For each index the view's tag must equal the
   * string made of 'layout/', the layout name and '_0'. On a match the listed binding class is
   * constructed with the component and the root view. On any other tag an IllegalArgumentException
   * that names the layout and the received tag is thrown. The caller has already rejected a null
   * tag, so tag is never null here.
   */
  private static ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutIndex, Object tag) {
    // Case labels hold the global table index, not an offset within the group. The value switched
    // on is therefore the very number stored in layoutIdToIndex, and a case can be found by
    // searching for that number.
    switch(localizedLayoutIndex) {
      case (1) : {
        // Calling equals on the string literal rather than on tag means a tag of any type can be
        // compared. A non-String tag, such as an Integer, is simply unequal and leads to the throw
        // below instead of a ClassCastException.
        if ("layout/adapter_bottom_sheet_create_group_0".equals(tag)) {
          return new AdapterBottomSheetCreateGroupBinding(component, view);
        }
        // A mismatch never falls through to another case and never returns null. The method throws
        // instead, so a view inflated from one layout but presented under another layout's id
        // fails right here rather than being bound to the wrong class.
        throw new IllegalArgumentException("The tag for adapter_bottom_sheet_create_group is invalid. Received: " + tag);
      }
      case (2) : {
        if ("layout/adapter_chat_admin_automatic_contest_0".equals(tag)) {
          return new o.ChatAdminContestCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_admin_automatic_contest is invalid. Received: " + tag);
      }
      case (3) : {
        // Indices 3, 4 and 5 are three distinct layouts with distinct tags, yet each of their
        // cases constructs shared.ChatMessageBinding. A change to that binding class therefore
        // reaches all three layouts at once. The tag check still keeps one of these layouts' views
        // from being accepted under another's index, even though the resulting class would be the
        // same.
        if ("layout/adapter_chat_admin_message_negative_0".equals(tag)) {
          return new shared.ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_admin_message_negative is invalid. Received: " + tag);
      }
      case (4) : {
        if ("layout/adapter_chat_admin_message_neutral_0".equals(tag)) {
          return new shared.ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_admin_message_neutral is invalid. Received: " + tag);
      }
      case (5) : {
        if ("layout/adapter_chat_admin_message_positive_0".equals(tag)) {
          return new shared.ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_admin_message_positive is invalid. Received: " + tag);
      }
      case (6) : {
        if ("layout/adapter_chat_admin_message_template_0".equals(tag)) {
          return new o.ChatMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_admin_message_template is invalid. Received: " + tag);
      }
      case (7) : {
        if ("layout/adapter_chat_bubble_reaction_item_0".equals(tag)) {
          return new o.ChatReactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_bubble_reaction_item is invalid. Received: " + tag);
      }
      case (8) : {
        if ("layout/adapter_chat_date_header_0".equals(tag)) {
          return new AdapterChatDateHeaderBinding(component, view);
        }
        // Example: the layout id for adapter_chat_date_header maps to 8. If the view carries the
        // tag 'layout/adapter_chat_empty_state_0', case 8 fails its comparison and throws with the
        // message 'The tag for adapter_chat_date_header is invalid. Received:
        // layout/adapter_chat_empty_state_0'. The message is built by string concatenation, so any
        // tag object appears through its toString.
        throw new IllegalArgumentException("The tag for adapter_chat_date_header is invalid. Received: " + tag);
      }
      case (9) : {
        if ("layout/adapter_chat_empty_state_0".equals(tag)) {
          return new AdapterChatEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_empty_state is invalid. Received: " + tag);
      }
      case (10) : {
        if ("layout/adapter_chat_list_banner_0".equals(tag)) {
          return new o.ChatListBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_list_banner is invalid. Received: " + tag);
      }
      case (11) : {
        if ("layout/adapter_chat_list_empty_state_0".equals(tag)) {
          return new AdapterChatListEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_list_empty_state is invalid. Received: " + tag);
      }
      case (12) : {
        if ("layout/adapter_chat_list_item_0".equals(tag)) {
          return new AdapterChatListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_list_item is invalid. Received: " + tag);
      }
      case (13) : {
        if ("layout/adapter_chat_list_suggested_people_0".equals(tag)) {
          return new o.ChatListSuggestedPeopleComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_list_suggested_people is invalid. Received: " + tag);
      }
      case (14) : {
        if ("layout/adapter_chat_list_suggested_people_with_reason_0".equals(tag)) {
          return new AdapterChatListSuggestedPeopleWithReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_list_suggested_people_with_reason is invalid. Received: " + tag);
      }
      case (15) : {
        if ("layout/adapter_chat_list_suggested_people_without_reason_0".equals(tag)) {
          return new AdapterChatListSuggestedPeopleWithoutReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_list_suggested_people_without_reason is invalid. Received: " + tag);
      }
      case (16) : {
        if ("layout/adapter_chat_message_other_0".equals(tag)) {
          return new AdapterChatMessageOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_other is invalid. Received: " + tag);
      }
      case (17) : {
        if ("layout/adapter_chat_message_other_gif_media_message_0".equals(tag)) {
          return new o.VisibleForTesting$Companion(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_other_gif_media_message is invalid. Received: " + tag);
      }
      case (18) : {
        if ("layout/adapter_chat_message_other_sticker_media_message_0".equals(tag)) {
          return new AdapterChatMessageOtherStickerMediaMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_other_sticker_media_message is invalid. Received: " + tag);
      }
      case (19) : {
        if ("layout/adapter_chat_message_other_with_image_0".equals(tag)) {
          return new AdapterChatMessageOtherWithImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_other_with_image is invalid. Received: " + tag);
      }
      case (20) : {
        if ("layout/adapter_chat_message_other_with_reply_message_0".equals(tag)) {
          return new o.OtherChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_other_with_reply_message is invalid. Received: " + tag);
      }
      case (21) : {
        if ("layout/adapter_chat_message_other_with_url_preview_0".equals(tag)) {
          return new shared.ChatMessageOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_other_with_url_preview is invalid. Received: " + tag);
      }
      case (22) : {
        if ("layout/adapter_chat_message_self_0".equals(tag)) {
          return new o.addTab(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_self is invalid. Received: " + tag);
      }
      case (23) : {
        if ("layout/adapter_chat_message_self_gif_media_message_0".equals(tag)) {
          return new app.ChatGifMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_self_gif_media_message is invalid. Received: " + tag);
      }
      case (24) : {
        if ("layout/adapter_chat_message_self_sticker_media_message_0".equals(tag)) {
          return new o.ActionBar(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_self_sticker_media_message is invalid. Received: " + tag);
      }
      case (25) : {
        if ("layout/adapter_chat_message_self_with_image_0".equals(tag)) {
          return new AdapterChatMessageSelfWithImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_self_with_image is invalid. Received: " + tag);
      }
      case (26) : {
        if ("layout/adapter_chat_message_self_with_reply_message_0".equals(tag)) {
          return new o.ChatMessageSelfReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_self_with_reply_message is invalid. Received: " + tag);
      }
      case (27) : {
        if ("layout/adapter_chat_message_self_with_url_preview_0".equals(tag)) {
          return new common.ChatMessageSelfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_message_self_with_url_preview is invalid. Received: " + tag);
      }
      case (28) : {
        if ("layout/adapter_chat_other_dynamic_contest_card_0".equals(tag)) {
          return new common.ChatMessageOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_other_dynamic_contest_card is invalid. Received: " + tag);
      }
      case (29) : {
        if ("layout/adapter_chat_other_dynamic_team_card_0".equals(tag)) {
          return new common.ChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_other_dynamic_team_card is invalid. Received: " + tag);
      }
      case (30) : {
        if ("layout/adapter_chat_reaction_user_item_0".equals(tag)) {
          return new o.ChatReactionUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_reaction_user_item is invalid. Received: " + tag);
      }
      case (31) : {
        if ("layout/adapter_chat_self_dynamic_contest_card_0".equals(tag)) {
          return new o.ChatContestCardMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_self_dynamic_contest_card is invalid. Received: " + tag);
      }
      case (32) : {
        if ("layout/adapter_chat_self_dynamic_team_card_0".equals(tag)) {
          return new AdapterChatSelfDynamicTeamCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_self_dynamic_team_card is invalid. Received: " + tag);
      }
      case (33) : {
        if ("layout/adapter_chat_unsupported_message_0".equals(tag)) {
          return new o.ChatUnsupportedMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_unsupported_message is invalid. Received: " + tag);
      }
      case (34) : {
        if ("layout/adapter_group_member_extra_count_0".equals(tag)) {
          return new AdapterGroupMemberExtraCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_member_extra_count is invalid. Received: " + tag);
      }
      case (35) : {
        if ("layout/adapter_group_playing_with_chat_category_0".equals(tag)) {
          return new AdapterGroupPlayingWithChatCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_playing_with_chat_category is invalid. Received: " + tag);
      }
      case (36) : {
        if ("layout/adapter_group_preview_member_list_0".equals(tag)) {
          return new common.ChatUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_preview_member_list is invalid. Received: " + tag);
      }
      case (37) : {
        if ("layout/adapter_item_option_menu_bottom_sheet_0".equals(tag)) {
          return new AdapterItemOptionMenuBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_option_menu_bottom_sheet is invalid. Received: " + tag);
      }
      case (38) : {
        if ("layout/adapter_item_option_menu_bottom_sheet_v2_0".equals(tag)) {
          return new AdapterItemOptionMenuBottomSheetV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_option_menu_bottom_sheet_v2 is invalid. Received: " + tag);
      }
      case (39) : {
        if ("layout/adapter_item_option_menu_bottom_sheet_withnew_0".equals(tag)) {
          return new AdapterItemOptionMenuBottomSheetWithnewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_option_menu_bottom_sheet_withnew is invalid. Received: " + tag);
      }
      case (40) : {
        if ("layout/adapter_pending_request_carousal_0".equals(tag)) {
          return new common.PendingRequestCarousalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pending_request_carousal is invalid. Received: " + tag);
      }
      case (41) : {
        if ("layout/adapter_pending_request_carousal_item_0".equals(tag)) {
          return new o.RequestCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pending_request_carousal_item is invalid. Received: " + tag);
      }
      case (42) : {
        if ("layout/adapter_recommended_profile_0".equals(tag)) {
          return new app.RecommendedProfileCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommended_profile is invalid. Received: " + tag);
      }
      case (43) : {
        if ("layout/adapter_recommended_profile_with_reason_0".equals(tag)) {
          return new AdapterRecommendedProfileWithReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommended_profile_with_reason is invalid. Received: " + tag);
      }
      case (44) : {
        if ("layout/adapter_shell_layout_contact_selection_0".equals(tag)) {
          return new AdapterShellLayoutContactSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shell_layout_contact_selection is invalid. Received: " + tag);
      }
      case (45) : {
        if ("layout/adapter_shell_layout_contact_sync_0".equals(tag)) {
          return new AdapterShellLayoutContactSyncBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shell_layout_contact_sync is invalid. Received: " + tag);
      }
      case (46) : {
        if ("layout/adapter_shimmer_saved_cards_0".equals(tag)) {
          return new AdapterShimmerSavedCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shimmer_saved_cards is invalid. Received: " + tag);
      }
      case (47) : {
        if ("layout/bottom_sheet_chat_list_empty_state_0".equals(tag)) {
          return new BottomSheetChatListEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_chat_list_empty_state is invalid. Received: " + tag);
      }
      case (48) : {
        if ("layout/bottom_sheet_exit_block_user_0".equals(tag)) {
          return new ExitOrBlockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_exit_block_user is invalid. Received: " + tag);
      }
      case (49) : {
        if ("layout/bottomsheet_block_user_0".equals(tag)) {
          return new BottomsheetBlockUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_block_user is invalid. Received: " + tag);
      }
      case (50) : {
        if ("layout/bottomsheet_chat_gif_0".equals(tag)) {
          return new o.setSplitBackgroundDrawable(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_chat_gif is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes this helper only indices whose quotient is 0, that is 1 to 50, and each
    // of those has a case above. This return is therefore reached only if the table gains an index
    // in that range with no matching case, and that layout would then silently get null instead of
    // an exception.
    return null;
  }

  /**
   * Builds the binding for table indices 51 to 100, using the same rule as createBindingGroupOne.
   * The tag must equal the literal for that index, or an IllegalArgumentException naming the
   * layout and the received tag is thrown. A matching tag constructs the class listed in the case,
   * using the component and root view passed through from getDataBinder.
   */
  private static ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutIndex, Object tag) {
    // getDataBinder calls this helper only when (index - 1) / 50 is 1, which holds for 51 through
    // 100 inclusive. All fifty of those indices have a case below, and any index outside that
    // range would fall through to the null return.
    switch(localizedLayoutIndex) {
      case (51) : {
        // Example: bottomsheet_mobile_verify was put under index 51. getDataBinder computes 50 /
        // 50 = 1, calls this helper, and this case returns a MobileVerifyBindingImpl only for the
        // tag 'layout/bottomsheet_mobile_verify_0'.
        if ("layout/bottomsheet_mobile_verify_0".equals(tag)) {
          return new MobileVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_mobile_verify is invalid. Received: " + tag);
      }
      case (52) : {
        if ("layout/bottomsheet_title_image_cta_0".equals(tag)) {
          return new BottomsheetTitleImageCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_title_image_cta is invalid. Received: " + tag);
      }
      case (53) : {
        if ("layout/bottomsheet_unblock_user_0".equals(tag)) {
          return new BottomsheetUnblockUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_unblock_user is invalid. Received: " + tag);
      }
      case (54) : {
        if ("layout/brightcove_landscape_custom_media_controller_0".equals(tag)) {
          return new o.PlayerControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brightcove_landscape_custom_media_controller is invalid. Received: " + tag);
      }
      case (55) : {
        if ("layout/component_chat_list_recommended_friends_0".equals(tag)) {
          return new o.ActionBar$Tab(component, view);
        }
        throw new IllegalArgumentException("The tag for component_chat_list_recommended_friends is invalid. Received: " + tag);
      }
      case (56) : {
        if ("layout/component_chat_player_preview_0".equals(tag)) {
          return new ComponentChatPlayerPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_chat_player_preview is invalid. Received: " + tag);
      }
      case (57) : {
        if ("layout/component_chat_request_carousal_0".equals(tag)) {
          return new ComponentChatRequestCarousalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_chat_request_carousal is invalid. Received: " + tag);
      }
      case (58) : {
        if ("layout/component_follow_button_0".equals(tag)) {
          return new core.ConnectionStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_follow_button is invalid. Received: " + tag);
      }
      case (59) : {
        if ("layout/component_pending_request_bar_0".equals(tag)) {
          return new ComponentPendingRequestBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_pending_request_bar is invalid. Received: " + tag);
      }
      case (60) : {
        if ("layout/component_pending_request_icon_0".equals(tag)) {
          return new ComponentPendingRequestIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_pending_request_icon is invalid. Received: " + tag);
      }
      case (61) : {
        if ("layout/component_recommended_profile_0".equals(tag)) {
          return new ComponentRecommendedProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_recommended_profile is invalid. Received: " + tag);
      }
      case (62) : {
        if ("layout/date_header_component_0".equals(tag)) {
          return new DateHeaderComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for date_header_component is invalid. Received: " + tag);
      }
      case (63) : {
        if ("layout/dialog_alert_bottom_sheet_0".equals(tag)) {
          return new DialogAlertBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_bottom_sheet is invalid. Received: " + tag);
      }
      case (64) : {
        if ("layout/fragment_chat_list_0".equals(tag)) {
          return new ChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
      }
      case (65) : {
        if ("layout/fragment_chat_reaction_user_listing_0".equals(tag)) {
          return new common.ChatReactionListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_reaction_user_listing is invalid. Received: " + tag);
      }
      case (66) : {
        if ("layout/fragment_edit_chat_image_0".equals(tag)) {
          return new common.EditChatImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_chat_image is invalid. Received: " + tag);
      }
      case (67) : {
        if ("layout/fragment_full_screen_image_0".equals(tag)) {
          return new FragmentFullScreenImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_screen_image is invalid. Received: " + tag);
      }
      case (68) : {
        if ("layout/fragment_group_chat_window_0".equals(tag)) {
          return new o.GroupChatWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat_window is invalid. Received: " + tag);
      }
      case (69) : {
        if ("layout/fragment_one_to_one_chat_window_0".equals(tag)) {
          return new app.OneToOneChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_to_one_chat_window is invalid. Received: " + tag);
      }
      case (70) : {
        if ("layout/fragment_pdf_viewer_0".equals(tag)) {
          return new FragmentPdfViewerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
      }
      case (71) : {
        if ("layout/item_row_player_info_top_0".equals(tag)) {
          return new o.PairRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_player_info_top is invalid. Received: " + tag);
      }
      case (72) : {
        if ("layout/layout_chat_contest_invite_empty_state_0".equals(tag)) {
          return new LayoutChatContestInviteEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_contest_invite_empty_state is invalid. Received: " + tag);
      }
      case (73) : {
        if ("layout/layout_chat_contest_invite_list_error_state_0".equals(tag)) {
          return new LayoutChatContestInviteListErrorStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_contest_invite_list_error_state is invalid. Received: " + tag);
      }
      case (74) : {
        if ("layout/layout_chat_dynamic_contest_card_0".equals(tag)) {
          return new common.ChatContestCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_dynamic_contest_card is invalid. Received: " + tag);
      }
      case (75) : {
        if ("layout/layout_chat_dynamic_team_card_0".equals(tag)) {
          return new LayoutChatDynamicTeamCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_dynamic_team_card is invalid. Received: " + tag);
      }
      case (76) : {
        if ("layout/layout_chat_exit_and_block_user_0".equals(tag)) {
          return new o.ActionBarDrawerToggle$FrameworkActionBarDelegate(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_exit_and_block_user is invalid. Received: " + tag);
      }
      case (77) : {
        if ("layout/layout_chat_input_bar_0".equals(tag)) {
          return new o.ChatWindowInputBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_input_bar is invalid. Received: " + tag);
      }
      case (78) : {
        if ("layout/layout_chat_list_contact_sync_band_0".equals(tag)) {
          return new LayoutChatListContactSyncBandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_list_contact_sync_band is invalid. Received: " + tag);
      }
      case (79) : {
        if ("layout/layout_chat_list_item_gl_band_0".equals(tag)) {
          return new common.ChatListUserGLBandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_list_item_gl_band is invalid. Received: " + tag);
      }
      case (80) : {
        if ("layout/layout_chat_list_item_h2h_band_0".equals(tag)) {
          return new o.ChatListH2HBandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_list_item_h2h_band is invalid. Received: " + tag);
      }
      case (81) : {
        if ("layout/layout_chat_list_shimmer_0".equals(tag)) {
          return new o.ShimmerLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_list_shimmer is invalid. Received: " + tag);
      }
      case (82) : {
        if ("layout/layout_chat_message_reactions_0".equals(tag)) {
          return new o.ChatReactionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_reactions is invalid. Received: " + tag);
      }
      case (83) : {
        if ("layout/layout_chat_no_input_bar_0".equals(tag)) {
          return new LayoutChatNoInputBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_no_input_bar is invalid. Received: " + tag);
      }
      case (84) : {
        if ("layout/layout_chat_reaction_popup_0".equals(tag)) {
          return new LayoutChatReactionPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_reaction_popup is invalid. Received: " + tag);
      }
      case (85) : {
        if ("layout/layout_chat_toolbar_header_0".equals(tag)) {
          return new core.ChatToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_toolbar_header is invalid. Received: " + tag);
      }
      case (86) : {
        if ("layout/layout_chat_url_preview_for_input_0".equals(tag)) {
          return new LayoutChatUrlPreviewForInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_url_preview_for_input is invalid. Received: " + tag);
      }
      case (87) : {
        if ("layout/layout_chat_window_0".equals(tag)) {
          return new o.ChatWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_window is invalid. Received: " + tag);
      }
      case (88) : {
        if ("layout/layout_chat_window_error_state_0".equals(tag)) {
          return new app.ScrollingTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_window_error_state is invalid. Received: " + tag);
      }
      case (89) : {
        if ("layout/layout_dynamic_contest_card_shell_loader_0".equals(tag)) {
          return new LayoutDynamicContestCardShellLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_contest_card_shell_loader is invalid. Received: " + tag);
      }
      case (90) : {
        if ("layout/layout_gif_player_0".equals(tag)) {
          return new LayoutGifPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gif_player is invalid. Received: " + tag);
      }
      case (91) : {
        if ("layout/layout_group_join_0".equals(tag)) {
          return new GroupJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_join is invalid. Received: " + tag);
      }
      case (92) : {
        if ("layout/layout_group_leaderboard_0".equals(tag)) {
          return new common.GroupLeaderboardEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_leaderboard is invalid. Received: " + tag);
      }
      case (93) : {
        if ("layout/layout_group_leaderboard_empty_state_0".equals(tag)) {
          return new common.UserGlRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_leaderboard_empty_state is invalid. Received: " + tag);
      }
      case (94) : {
        if ("layout/layout_group_leaderboard_row_0".equals(tag)) {
          return new o.GroupLeaderboardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_leaderboard_row is invalid. Received: " + tag);
      }
      case (95) : {
        if ("layout/layout_group_leaderboard_single_row_0".equals(tag)) {
          return new LayoutGroupLeaderboardSingleRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_leaderboard_single_row is invalid. Received: " + tag);
      }
      case (96) : {
        if ("layout/layout_group_leaderboard_view_all_0".equals(tag)) {
          return new o.GroupLeaderboardViewAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_leaderboard_view_all is invalid. Received: " + tag);
      }
      case (97) : {
        if ("layout/layout_pagination_binding_view_0".equals(tag)) {
          return new PaginationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pagination_binding_view is invalid. Received: " + tag);
      }
      case (98) : {
        if ("layout/layout_reaction_view_all_bottomsheet_0".equals(tag)) {
          return new ReactionViewAllBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reaction_view_all_bottomsheet is invalid. Received: " + tag);
      }
      case (99) : {
        // This case and the one for index 100 construct the same class, o.ReplyToMessageBinding,
        // but the tags differ. A view from the layout at index 100 that is presented under this
        // index still throws, because the check is on the tag string, not on the resulting class.
        if ("layout/layout_reply_parent_message_other_message_view_0".equals(tag)) {
          return new o.ReplyToMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reply_parent_message_other_message_view is invalid. Received: " + tag);
      }
      case (100) : {
        if ("layout/layout_reply_parent_message_self_message_view_0".equals(tag)) {
          return new o.ReplyToMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reply_parent_message_self_message_view is invalid. Received: " + tag);
      }
    }
    // This return is reached only for an index outside 51 to 100, or for one inside that range
    // that has no case. getDataBinder filters to this range and every value in it has a case. A
    // put added to the table without a matching case here would therefore make a known layout
    // return null.
    return null;
  }

  /**
   * This helper builds the binding for table indices 101 to 116. Room is left up to 150 before the
   * dispatch in getDataBinder needs a fourth group. The tag rule is the same as in the other two
   * helpers, and indices outside this group's cases return null.
   */
  private static ViewDataBinding createBindingGroupThree(DataBindingComponent component, View view,
      int localizedLayoutIndex, Object tag) {
    // Only indices 101 to 116 have cases, matching the last sixteen puts in layoutIdToIndex. A new
    // layout appended as 117 needs a case added here, since its quotient (117 - 1) / 50 = 2 routes
    // it to this helper.
    switch(localizedLayoutIndex) {
      case (101) : {
        // Index 101 is the lowest routed here, since (101 - 1) / 50 = 2. Its class comes from the
        // o package and is written fully qualified, so no import is needed for it.
        if ("layout/layout_reply_to_input_parent_message_0".equals(tag)) {
          return new o.ReplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reply_to_input_parent_message is invalid. Received: " + tag);
      }
      case (102) : {
        if ("layout/layout_shimmer_amount_selection_0".equals(tag)) {
          return new ShimmerAmountSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_amount_selection is invalid. Received: " + tag);
      }
      case (103) : {
        if ("layout/layout_shimmer_payment_contest_timer_0".equals(tag)) {
          return new LayoutShimmerPaymentContestTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_payment_contest_timer is invalid. Received: " + tag);
      }
      case (104) : {
        if ("layout/layout_single_choice_chip_0".equals(tag)) {
          return new LayoutSingleChoiceChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_choice_chip is invalid. Received: " + tag);
      }
      case (105) : {
        if ("layout/layout_status_0".equals(tag)) {
          return new LayoutStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_status is invalid. Received: " + tag);
      }
      case (106) : {
        if ("layout/layout_url_preview_chat_message_other_0".equals(tag)) {
          return new o.UrlPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_url_preview_chat_message_other is invalid. Received: " + tag);
      }
      case (107) : {
        if ("layout/layout_url_preview_chat_message_self_0".equals(tag)) {
          return new common.UrlPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_url_preview_chat_message_self is invalid. Received: " + tag);
      }
      case (108) : {
        if ("layout/layout_watch_live_error_view_0".equals(tag)) {
          return new LayoutWatchLiveErrorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_watch_live_error_view is invalid. Received: " + tag);
      }
      case (109) : {
        if ("layout/loginselection_deviceid_fragment_layout_0".equals(tag)) {
          return new LoginselectionDeviceidFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loginselection_deviceid_fragment_layout is invalid. Received: " + tag);
      }
      case (110) : {
        if ("layout/offer_card_0".equals(tag)) {
          return new common.OfferBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_card is invalid. Received: " + tag);
      }
      case (111) : {
        if ("layout/pager_animation_layout_0".equals(tag)) {
          return new o.ItemSelectedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_animation_layout is invalid. Received: " + tag);
      }
      case (112) : {
        if ("layout/toolbar_full_screen_image_0".equals(tag)) {
          return new core.GroupChatTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_full_screen_image is invalid. Received: " + tag);
      }
      case (113) : {
        if ("layout/toolbar_group_chat_0".equals(tag)) {
          return new core.GroupChatWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_group_chat is invalid. Received: " + tag);
      }
      case (114) : {
        if ("layout/view_popup_menu_bottom_sheet_0".equals(tag)) {
          return new ViewPopupMenuBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popup_menu_bottom_sheet is invalid. Received: " + tag);
      }
      case (115) : {
        if ("layout/frag_fullscreen_image_0".equals(tag)) {
          return new o.FullScreenImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_fullscreen_image is invalid. Received: " + tag);
      }
      // Index 116 is the highest index in the table. It must match the last put in layoutIdToIndex
      // and the number of entries in LayoutIds.
      case (116) : {
        if ("layout/dialog_action_0".equals(tag)) {
          return new bindings.DialogActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action is invalid. Received: " + tag);
      }
    }
    // Indices 117 to 150 would also be routed here and end in this null return, because group
    // three has no cases for them.
    return null;
  }

  /**
   * Entry point for building a binding from a single root view. It has three outcomes. It returns
   * null when layoutId is not in layoutIdToIndex. It throws a RuntimeException when the layout is
   * known but the view has no tag. Otherwise it returns whatever the chosen helper returns or
   * throws. The layout id alone selects the case, and the tag only confirms that the view really
   * came from that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. An id from another module, or any unknown
    // number, therefore yields 0 here rather than an exception.
    int localizedLayoutIndex = layoutIdToIndex.get(layoutId);
    // Every stored index lies between 1 and 116, so this test passes exactly for the layout ids
    // put in the table. For every other id the view is never inspected, and the method falls
    // through to the final null.
    if (localizedLayoutIndex > 0) {
      // The tag is read once, and the same object is passed on to the helper, so the null check
      // below and the equality check in the case see one value. view must be non-null here. A null
      // view reaches this call only for a known layout id, and then getTag throws a
      // NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException before any helper runs. This
        // keeps it distinguishable from the IllegalArgumentException a helper throws for a tag
        // that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Layout indices are split into groups of 50, one helper method per group
      switch ((localizedLayoutIndex - 1) / 50) {
        case 0: {
          // Example: index 50 gives (50 - 1) / 50 = 0 in integer division, so it is built here.
          // Subtracting 1 first is what keeps 50 in group one, since 50 / 50 alone would be 1, and
          // index 1 still gives 0 / 50 = 0.
          return createBindingGroupOne(component, view, localizedLayoutIndex, tag);
        }
        case 1: {
          // Example: index 51 gives 50 / 50 = 1 and index 100 gives 99 / 50 = 1, so both come
          // here. Index 101 gives 100 / 50 = 2 and moves on to group three.
          return createBindingGroupTwo(component, view, localizedLayoutIndex, tag);
        }
        // Group 2 holds indices 101 to 150, of which only 101 to 116 have cases.
        case 2: {
          // Example: the offer_card layout id maps to 110, and (110 - 1) / 50 = 109 / 50 = 2.
          // createBindingGroupThree therefore handles it and returns a
          // common.OfferBannerBindingImpl when the tag is 'layout/offer_card_0'.
          return createBindingGroupThree(component, view, localizedLayoutIndex, tag);
        }
      }
    }
    // This null is reached when the layout id is unknown. It would also be reached if an index
    // above 150 were put in the table, since a quotient of 3 or more has no case in the switch
    // above.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. It returns null at once for a null or
   * empty array. For a layout id found in layoutIdToIndex it only requires that the first view be
   * tagged, and throws a RuntimeException if it is not. Every path that does not throw ends in
   * null, and no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard comes before views[0] is read below, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException. A null array is likewise caught before any dereference.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method. A result of 0 means the id is not in
    // the table and skips the tag check entirely.
    int localizedLayoutIndex = layoutIdToIndex.get(layoutId);
    if (localizedLayoutIndex > 0) {
      // Only the first view's tag is checked, and the tags on the remaining views are not read. If
      // views[0] is itself null, this call throws a NullPointerException, since only the array,
      // not its elements, is checked above.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string such as 'layout/offer_card_0' back to its layout resource id by a
   * lookup in LayoutIds.idsByTag. It returns 0 for a null tag or for a tag the map does not
   * contain. The returned id can then be given to getDataBinder, which maps it to the index whose
   * case expects that same tag string.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before the map is touched means a null tag never reaches HashMap.get and does
    // not cause the nested LayoutIds class to load.
    if (tag == null) {
      return 0;
    }
    // LayoutIds is a nested static class, so its static block runs on first use. The 116-entry map
    // is first built during the first non-null call here, not when the outer mapper class loads.
    Integer tmpVal = LayoutIds.idsByTag.get(tag);
    // The null check must come before unboxing, because returning a null Integer as an int would
    // throw a NullPointerException. Zero works as the not-found value because Android resource ids
    // are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, or null when the id was not put in
   * BrIdStrings, since SparseArray.get returns null for a missing key. Example: 92 gives 'vm', and
   * 94 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdStrings.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers for five other packages. A new list holding new mapper instances is built on
   * every call, so a caller can keep or alter the list it receives without affecting what later
   * calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of adds below, so the backing array is not grown
    // while the list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper is the first in the list. The list keeps the order of
    // these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garmeza.feature.downloader.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString, mapping each binding variable id to the variable's
   * name. The ids form the range 0 to 93 with no gaps.
   */
  static class BrIdStrings {
    /**
     * A capacity of 94 equals the number of puts, ids 0 through 93. Because keys are put in
     * ascending order, each put appends at the end of SparseArray's sorted key array rather than
     * shifting earlier entries.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(94);

    static {
      // Id 0 is the data binding library's reserved id for _all, the value used when every
      // property of an observable is reported as changed. It is named here like any other id.
      idToName.put(0, "_all");
      idToName.put(1, "adminMessage");
      idToName.put(2, "background");
      idToName.put(3, "bgTintColor");
      idToName.put(4, "blockUserVm");
      idToName.put(5, "chatListVM");
      idToName.put(6, "chatMessageVM");
      idToName.put(7, "chatToolbarVM");
      idToName.put(8, "chatWindowVM");
      idToName.put(9, "contactSyncBandVisibility");
      idToName.put(10, "coverImage");
      idToName.put(11, "data");
      idToName.put(12, "dateHeader");
      idToName.put(13, "deepLink");
      idToName.put(14, "dynamicContestCard");
      idToName.put(15, "emptyStateVM");
      idToName.put(16, "errorMessage");
      idToName.put(17, "exitOrContinueGroupVM");
      idToName.put(18, "alneRenComponentVisibility");
      idToName.put(19, "fileExits");
      idToName.put(20, "fileSendingEnabled");
      idToName.put(21, "gifBottomSheetVM");
      idToName.put(22, "gifPlayerView");
      idToName.put(23, "glRankVm");
      idToName.put(24, "groupChatVM");
      idToName.put(25, "groupJoin");
      idToName.put(26, "groupLeaderboardVm");
      idToName.put(27, "groupMemberCount");
      idToName.put(28, "groupName");
      idToName.put(29, "h2hBandVM");
      idToName.put(30, "handler");
      idToName.put(31, "imagePath");
      idToName.put(32, "imageUrl");
      idToName.put(33, "inputbarVM");
      idToName.put(34, "isLoading");
      idToName.put(35, "isOpponentWinning");
      idToName.put(36, "isSelf");
      idToName.put(37, "isSelfWinning");
      idToName.put(38, "isToBeShown");
      idToName.put(39, "item1");
      idToName.put(40, "item2");
      idToName.put(41, "itemVm");
      idToName.put(42, "lastMessageSenderName");
      idToName.put(43, "lastMessageText");
      idToName.put(44, "lastMessageTime");
      idToName.put(45, "linkDisplayName");
      idToName.put(46, "loading");
      idToName.put(47, "messageDrawable");
      idToName.put(48, "messageHighLightNeeded");
      idToName.put(49, "model");
      idToName.put(50, "model_new");
      idToName.put(51, "muted");
      idToName.put(52, "numberOfParticipants");
      idToName.put(53, "obj");
      idToName.put(54, "offer");
      idToName.put(55, "offerData");
      idToName.put(56, "onClick");
      idToName.put(57, "onCloseClickListener");
      idToName.put(58, "onReloadClick");
      idToName.put(59, "onRetryClickListener");
      idToName.put(60, "oneToOneChatVM");
      idToName.put(61, "opponentScoreFontColor");
      idToName.put(62, "pagerAnimationVM");
      idToName.put(63, "pdfViewerVM");
      idToName.put(64, "position");
      idToName.put(65, "progressVisibilty");
      idToName.put(66, "reactionData");
      idToName.put(67, "replyToMessageVM");
      idToName.put(68, "selected");
      idToName.put(69, "selfScoreFontColor");
      idToName.put(70, "shareImageUrl");
      idToName.put(71, "shimmerViewVisibility");
      idToName.put(72, "shimmerVisibility");
      idToName.put(73, "showProfilePic");
      idToName.put(74, "showTitle");
      idToName.put(75, "showTypingIndicator");
      idToName.put(76, "showUnreadCount");
      idToName.put(77, "showUserTeamName");
      idToName.put(78, "status");
      idToName.put(79, "statusTextColor");
      idToName.put(80, "subTitle");
      idToName.put(81, "teamShareVm");
      idToName.put(82, "text");
      idToName.put(83, "title");
      idToName.put(84, "typedMessage");
      idToName.put(85, "typedText");
      idToName.put(86, "typingIndicatorText");
      idToName.put(87, "unblockUserVm");
      idToName.put(88, "unreadCountString");
      idToName.put(89, "unsupportedMessage");
      idToName.put(90, "urlPreviewVM");
      idToName.put(91, "user");
      idToName.put(92, "vm");
      // 93 is the last id, giving 94 entries. Any id beyond it is not in the array and converts to
      // null.
      idToName.put(93, "widthOfView");
    }
  }

  /**
   * Holds the table behind getLayoutId, mapping a root tag string to a layout resource id. Each
   * key must be spelled exactly like the literal compared in the case that layoutIdToIndex assigns
   * to the same layout. Otherwise a tag found here leads to an id whose case rejects that very
   * tag.
   */
  static class LayoutIds {
    /**
     * At the default load factor of 0.75, a requested capacity of 116 gives a 128-slot table with
     * a resize threshold of 96. The 97th of the 116 puts below therefore triggers one resize to
     * 256 slots during class loading. After that the map is only read.
     */
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(116);

    static {
      // Example of the round trip: 'layout/adapter_bottom_sheet_create_group_0' gives the
      // adapter_bottom_sheet_create_group id, which layoutIdToIndex maps to 1. (1 - 1) / 50 = 0
      // selects createBindingGroupOne, and case 1 compares the same string and constructs
      // AdapterBottomSheetCreateGroupBinding.
      idsByTag.put("layout/adapter_bottom_sheet_create_group_0", com.app.dream11.R.layout.adapter_bottom_sheet_create_group);
      idsByTag.put("layout/adapter_chat_admin_automatic_contest_0", com.app.dream11.R.layout.adapter_chat_admin_automatic_contest);
      idsByTag.put("layout/adapter_chat_admin_message_negative_0", com.app.dream11.R.layout.adapter_chat_admin_message_negative);
      idsByTag.put("layout/adapter_chat_admin_message_neutral_0", com.app.dream11.R.layout.adapter_chat_admin_message_neutral);
      idsByTag.put("layout/adapter_chat_admin_message_positive_0", com.app.dream11.R.layout.adapter_chat_admin_message_positive);
      idsByTag.put("layout/adapter_chat_admin_message_template_0", com.app.dream11.R.layout.adapter_chat_admin_message_template);
      idsByTag.put("layout/adapter_chat_bubble_reaction_item_0", com.app.dream11.R.layout.adapter_chat_bubble_reaction_item);
      idsByTag.put("layout/adapter_chat_date_header_0", com.app.dream11.R.layout.adapter_chat_date_header);
      idsByTag.put("layout/adapter_chat_empty_state_0", com.app.dream11.R.layout.adapter_chat_empty_state);
      idsByTag.put("layout/adapter_chat_list_banner_0", com.app.dream11.R.layout.adapter_chat_list_banner);
      idsByTag.put("layout/adapter_chat_list_empty_state_0", com.app.dream11.R.layout.adapter_chat_list_empty_state);
      idsByTag.put("layout/adapter_chat_list_item_0", com.app.dream11.R.layout.adapter_chat_list_item);
      idsByTag.put("layout/adapter_chat_list_suggested_people_0", com.app.dream11.R.layout.adapter_chat_list_suggested_people);
      idsByTag.put("layout/adapter_chat_list_suggested_people_with_reason_0", com.app.dream11.R.layout.adapter_chat_list_suggested_people_with_reason);
      idsByTag.put("layout/adapter_chat_list_suggested_people_without_reason_0", com.app.dream11.R.layout.adapter_chat_list_suggested_people_without_reason);
      idsByTag.put("layout/adapter_chat_message_other_0", com.app.dream11.R.layout.adapter_chat_message_other);
      idsByTag.put("layout/adapter_chat_message_other_gif_media_message_0", com.app.dream11.R.layout.adapter_chat_message_other_gif_media_message);
      idsByTag.put("layout/adapter_chat_message_other_sticker_media_message_0", com.app.dream11.R.layout.adapter_chat_message_other_sticker_media_message);
      idsByTag.put("layout/adapter_chat_message_other_with_image_0", com.app.dream11.R.layout.adapter_chat_message_other_with_image);
      idsByTag.put("layout/adapter_chat_message_other_with_reply_message_0", com.app.dream11.R.layout.adapter_chat_message_other_with_reply_message);
      idsByTag.put("layout/adapter_chat_message_other_with_url_preview_0", com.app.dream11.R.layout.adapter_chat_message_other_with_url_preview);
      idsByTag.put("layout/adapter_chat_message_self_0", com.app.dream11.R.layout.adapter_chat_message_self);
      idsByTag.put("layout/adapter_chat_message_self_gif_media_message_0", com.app.dream11.R.layout.adapter_chat_message_self_gif_media_message);
      idsByTag.put("layout/adapter_chat_message_self_sticker_media_message_0", com.app.dream11.R.layout.adapter_chat_message_self_sticker_media_message);
      idsByTag.put("layout/adapter_chat_message_self_with_image_0", com.app.dream11.R.layout.adapter_chat_message_self_with_image);
      idsByTag.put("layout/adapter_chat_message_self_with_reply_message_0", com.app.dream11.R.layout.adapter_chat_message_self_with_reply_message);
      idsByTag.put("layout/adapter_chat_message_self_with_url_preview_0", com.app.dream11.R.layout.adapter_chat_message_self_with_url_preview);
      idsByTag.put("layout/adapter_chat_other_dynamic_contest_card_0", com.app.dream11.R.layout.adapter_chat_other_dynamic_contest_card);
      idsByTag.put("layout/adapter_chat_other_dynamic_team_card_0", com.app.dream11.R.layout.adapter_chat_other_dynamic_team_card);
      idsByTag.put("layout/adapter_chat_reaction_user_item_0", com.app.dream11.R.layout.adapter_chat_reaction_user_item);
      idsByTag.put("layout/adapter_chat_self_dynamic_contest_card_0", com.app.dream11.R.layout.adapter_chat_self_dynamic_contest_card);
      idsByTag.put("layout/adapter_chat_self_dynamic_team_card_0", com.app.dream11.R.layout.adapter_chat_self_dynamic_team_card);
      idsByTag.put("layout/adapter_chat_unsupported_message_0", com.app.dream11.R.layout.adapter_chat_unsupported_message);
      idsByTag.put("layout/adapter_group_member_extra_count_0", com.app.dream11.R.layout.adapter_group_member_extra_count);
      idsByTag.put("layout/adapter_group_playing_with_chat_category_0", com.app.dream11.R.layout.adapter_group_playing_with_chat_category);
      idsByTag.put("layout/adapter_group_preview_member_list_0", com.app.dream11.R.layout.adapter_group_preview_member_list);
      idsByTag.put("layout/adapter_item_option_menu_bottom_sheet_0", com.app.dream11.R.layout.adapter_item_option_menu_bottom_sheet);
      idsByTag.put("layout/adapter_item_option_menu_bottom_sheet_v2_0", com.app.dream11.R.layout.adapter_item_option_menu_bottom_sheet_v2);
      idsByTag.put("layout/adapter_item_option_menu_bottom_sheet_withnew_0", com.app.dream11.R.layout.adapter_item_option_menu_bottom_sheet_withnew);
      idsByTag.put("layout/adapter_pending_request_carousal_0", com.app.dream11.R.layout.adapter_pending_request_carousal);
      idsByTag.put("layout/adapter_pending_request_carousal_item_0", com.app.dream11.R.layout.adapter_pending_request_carousal_item);
      idsByTag.put("layout/adapter_recommended_profile_0", com.app.dream11.R.layout.adapter_recommended_profile);
      idsByTag.put("layout/adapter_recommended_profile_with_reason_0", com.app.dream11.R.layout.adapter_recommended_profile_with_reason);
      idsByTag.put("layout/adapter_shell_layout_contact_selection_0", com.app.dream11.R.layout.adapter_shell_layout_contact_selection);
      idsByTag.put("layout/adapter_shell_layout_contact_sync_0", com.app.dream11.R.layout.adapter_shell_layout_contact_sync);
      idsByTag.put("layout/adapter_shimmer_saved_cards_0", com.app.dream11.R.layout.adapter_shimmer_saved_cards);
      idsByTag.put("layout/bottom_sheet_chat_list_empty_state_0", com.app.dream11.R.layout.bottom_sheet_chat_list_empty_state);
      idsByTag.put("layout/bottom_sheet_exit_block_user_0", com.app.dream11.R.layout.bottom_sheet_exit_block_user);
      idsByTag.put("layout/bottomsheet_block_user_0", com.app.dream11.R.layout.bottomsheet_block_user);
      idsByTag.put("layout/bottomsheet_chat_gif_0", com.app.dream11.R.layout.bottomsheet_chat_gif);
      idsByTag.put("layout/bottomsheet_mobile_verify_0", com.app.dream11.R.layout.bottomsheet_mobile_verify);
      idsByTag.put("layout/bottomsheet_title_image_cta_0", com.app.dream11.R.layout.bottomsheet_title_image_cta);
      idsByTag.put("layout/bottomsheet_unblock_user_0", com.app.dream11.R.layout.bottomsheet_unblock_user);
      idsByTag.put("layout/brightcove_landscape_custom_media_controller_0", com.app.dream11.R.layout.brightcove_landscape_custom_media_controller);
      idsByTag.put("layout/component_chat_list_recommended_friends_0", com.app.dream11.R.layout.component_chat_list_recommended_friends);
      idsByTag.put("layout/component_chat_player_preview_0", com.app.dream11.R.layout.component_chat_player_preview);
      idsByTag.put("layout/component_chat_request_carousal_0", com.app.dream11.R.layout.component_chat_request_carousal);
      idsByTag.put("layout/component_follow_button_0", com.app.dream11.R.layout.component_follow_button);
      idsByTag.put("layout/component_pending_request_bar_0", com.app.dream11.R.layout.component_pending_request_bar);
      idsByTag.put("layout/component_pending_request_icon_0", com.app.dream11.R.layout.component_pending_request_icon);
      idsByTag.put("layout/component_recommended_profile_0", com.app.dream11.R.layout.component_recommended_profile);
      idsByTag.put("layout/date_header_component_0", com.app.dream11.R.layout.date_header_component);
      idsByTag.put("layout/dialog_alert_bottom_sheet_0", com.app.dream11.R.layout.dialog_alert_bottom_sheet);
      idsByTag.put("layout/fragment_chat_list_0", com.app.dream11.R.layout.fragment_chat_list);
      idsByTag.put("layout/fragment_chat_reaction_user_listing_0", com.app.dream11.R.layout.fragment_chat_reaction_user_listing);
      idsByTag.put("layout/fragment_edit_chat_image_0", com.app.dream11.R.layout.fragment_edit_chat_image);
      idsByTag.put("layout/fragment_full_screen_image_0", com.app.dream11.R.layout.fragment_full_screen_image);
      idsByTag.put("layout/fragment_group_chat_window_0", com.app.dream11.R.layout.fragment_group_chat_window);
      idsByTag.put("layout/fragment_one_to_one_chat_window_0", com.app.dream11.R.layout.fragment_one_to_one_chat_window);
      idsByTag.put("layout/fragment_pdf_viewer_0", com.app.dream11.R.layout.fragment_pdf_viewer);
      idsByTag.put("layout/item_row_player_info_top_0", com.app.dream11.R.layout.item_row_player_info_top);
      idsByTag.put("layout/layout_chat_contest_invite_empty_state_0", com.app.dream11.R.layout.layout_chat_contest_invite_empty_state);
      idsByTag.put("layout/layout_chat_contest_invite_list_error_state_0", com.app.dream11.R.layout.layout_chat_contest_invite_list_error_state);
      idsByTag.put("layout/layout_chat_dynamic_contest_card_0", com.app.dream11.R.layout.layout_chat_dynamic_contest_card);
      idsByTag.put("layout/layout_chat_dynamic_team_card_0", com.app.dream11.R.layout.layout_chat_dynamic_team_card);
      idsByTag.put("layout/layout_chat_exit_and_block_user_0", com.app.dream11.R.layout.layout_chat_exit_and_block_user);
      idsByTag.put("layout/layout_chat_input_bar_0", com.app.dream11.R.layout.layout_chat_input_bar);
      idsByTag.put("layout/layout_chat_list_contact_sync_band_0", com.app.dream11.R.layout.layout_chat_list_contact_sync_band);
      idsByTag.put("layout/layout_chat_list_item_gl_band_0", com.app.dream11.R.layout.layout_chat_list_item_gl_band);
      idsByTag.put("layout/layout_chat_list_item_h2h_band_0", com.app.dream11.R.layout.layout_chat_list_item_h2h_band);
      idsByTag.put("layout/layout_chat_list_shimmer_0", com.app.dream11.R.layout.layout_chat_list_shimmer);
      idsByTag.put("layout/layout_chat_message_reactions_0", com.app.dream11.R.layout.layout_chat_message_reactions);
      idsByTag.put("layout/layout_chat_no_input_bar_0", com.app.dream11.R.layout.layout_chat_no_input_bar);
      idsByTag.put("layout/layout_chat_reaction_popup_0", com.app.dream11.R.layout.layout_chat_reaction_popup);
      idsByTag.put("layout/layout_chat_toolbar_header_0", com.app.dream11.R.layout.layout_chat_toolbar_header);
      idsByTag.put("layout/layout_chat_url_preview_for_input_0", com.app.dream11.R.layout.layout_chat_url_preview_for_input);
      idsByTag.put("layout/layout_chat_window_0", com.app.dream11.R.layout.layout_chat_window);
      idsByTag.put("layout/layout_chat_window_error_state_0", com.app.dream11.R.layout.layout_chat_window_error_state);
      idsByTag.put("layout/layout_dynamic_contest_card_shell_loader_0", com.app.dream11.R.layout.layout_dynamic_contest_card_shell_loader);
      idsByTag.put("layout/layout_gif_player_0", com.app.dream11.R.layout.layout_gif_player);
      idsByTag.put("layout/layout_group_join_0", com.app.dream11.R.layout.layout_group_join);
      idsByTag.put("layout/layout_group_leaderboard_0", com.app.dream11.R.layout.layout_group_leaderboard);
      idsByTag.put("layout/layout_group_leaderboard_empty_state_0", com.app.dream11.R.layout.layout_group_leaderboard_empty_state);
      idsByTag.put("layout/layout_group_leaderboard_row_0", com.app.dream11.R.layout.layout_group_leaderboard_row);
      idsByTag.put("layout/layout_group_leaderboard_single_row_0", com.app.dream11.R.layout.layout_group_leaderboard_single_row);
      idsByTag.put("layout/layout_group_leaderboard_view_all_0", com.app.dream11.R.layout.layout_group_leaderboard_view_all);
      idsByTag.put("layout/layout_pagination_binding_view_0", com.app.dream11.R.layout.layout_pagination_binding_view);
      idsByTag.put("layout/layout_reaction_view_all_bottomsheet_0", com.app.dream11.R.layout.layout_reaction_view_all_bottomsheet);
      // These two keys belong to the two layouts whose cases both construct
      // o.ReplyToMessageBinding. Because the keys differ, getLayoutId still returns a separate
      // layout id for each of them.
      idsByTag.put("layout/layout_reply_parent_message_other_message_view_0", com.app.dream11.R.layout.layout_reply_parent_message_other_message_view);
      idsByTag.put("layout/layout_reply_parent_message_self_message_view_0", com.app.dream11.R.layout.layout_reply_parent_message_self_message_view);
      idsByTag.put("layout/layout_reply_to_input_parent_message_0", com.app.dream11.R.layout.layout_reply_to_input_parent_message);
      idsByTag.put("layout/layout_shimmer_amount_selection_0", com.app.dream11.R.layout.layout_shimmer_amount_selection);
      idsByTag.put("layout/layout_shimmer_payment_contest_timer_0", com.app.dream11.R.layout.layout_shimmer_payment_contest_timer);
      idsByTag.put("layout/layout_single_choice_chip_0", com.app.dream11.R.layout.layout_single_choice_chip);
      idsByTag.put("layout/layout_status_0", com.app.dream11.R.layout.layout_status);
      idsByTag.put("layout/layout_url_preview_chat_message_other_0", com.app.dream11.R.layout.layout_url_preview_chat_message_other);
      idsByTag.put("layout/layout_url_preview_chat_message_self_0", com.app.dream11.R.layout.layout_url_preview_chat_message_self);
      idsByTag.put("layout/layout_watch_live_error_view_0", com.app.dream11.R.layout.layout_watch_live_error_view);
      idsByTag.put("layout/loginselection_deviceid_fragment_layout_0", com.app.dream11.R.layout.loginselection_deviceid_fragment_layout);
      idsByTag.put("layout/offer_card_0", com.app.dream11.R.layout.offer_card);
      idsByTag.put("layout/pager_animation_layout_0", com.app.dream11.R.layout.pager_animation_layout);
      idsByTag.put("layout/toolbar_full_screen_image_0", com.app.dream11.R.layout.toolbar_full_screen_image);
      idsByTag.put("layout/toolbar_group_chat_0", com.app.dream11.R.layout.toolbar_group_chat);
      idsByTag.put("layout/view_popup_menu_bottom_sheet_0", com.app.dream11.R.layout.view_popup_menu_bottom_sheet);
      idsByTag.put("layout/frag_fullscreen_image_0", com.app.dream11.R.layout.frag_fullscreen_image);
      // This is the last of the 116 puts. HashMap.put with a key that is already present silently
      // replaces its value, so every key in this block must be distinct for the map to hold all
      // 116 entries.
      idsByTag.put("layout/dialog_action_0", com.app.dream11.R.layout.dialog_action);
    }
  }
}
