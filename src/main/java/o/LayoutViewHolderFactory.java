/*
 * Builds list item holders from a view type that is compared against layout resource ids.
 * createViewHolder sorts each id into a fixed group and hands it to one of four protected
 * inflating helpers, or to createDefaultViewHolder when no group lists it. The helpers differ in
 * two ways: which holder type they build (BindingHolder or ViewBindingHolder), and whether the
 * parent ViewGroup is passed to DataBindingUtil.inflate. A subclass can override one helper to
 * change how a whole group is built.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.dream11Pro.R;
import com.garmeza.androidhelpers.adapters.BaseAdapter;

public class LayoutViewHolderFactory implements ViewHolderFactory {
    @Override
    public BaseAdapter._2 createViewHolder(ViewGroup viewGroup, int i) {
        // The checks run in order and each returns on its first match, so an id listed in two
        // groups would only ever reach the earlier one.
        if (i == R.layout.adapter_chat_bubble_reaction_item) {
            return createDetachedUnit(viewGroup, i);
        }
        // This group and the one above are inflated with no parent, so the root element's layout
        // attributes are not turned into LayoutParams for the list.
        if (i == R.layout.adapter_group_preview_member_list || i == R.layout.layout_pagination_binding_view) {
            return createDetachedBindingHolder(viewGroup, i);
        }
        // These layouts get a BindingHolder that is inflated against the parent.
        if (i == R.layout.adapter_chat_date_header || i == R.layout.adapter_chat_empty_state || i == R.layout.adapter_chat_list_banner || i == R.layout.adapter_chat_list_empty_state || i == R.layout.adapter_chat_list_item || i == R.layout.adapter_chat_list_suggested_people || i == R.layout.adapter_chat_list_suggested_people_with_reason || i == R.layout.adapter_chat_list_suggested_people_without_reason || i == R.layout.adapter_group_member_extra_count || i == R.layout.adapter_group_playing_with_chat_category || i == R.layout.adapter_pending_request_carousal || i == R.layout.adapter_item_option_menu_bottom_sheet || i == R.layout.layout_chat_contest_invite_empty_state) {
            return createBindingHolder(viewGroup, i);
        }
        // These layouts get a ViewBindingHolder that is inflated against the parent.
        if (i == R.layout.adapter_bottom_sheet_create_group || i == R.layout.adapter_chat_admin_automatic_contest || i == R.layout.adapter_chat_admin_message_negative || i == R.layout.adapter_chat_admin_message_neutral || i == R.layout.adapter_chat_admin_message_positive || i == R.layout.adapter_chat_admin_message_template || i == R.layout.adapter_chat_message_other || i == R.layout.adapter_chat_message_other_gif_media_message || i == R.layout.adapter_chat_message_other_sticker_media_message || i == R.layout.adapter_chat_message_other_with_image || i == R.layout.adapter_chat_message_other_with_reply_message || i == R.layout.adapter_chat_message_other_with_url_preview || i == R.layout.adapter_chat_message_self || i == R.layout.adapter_chat_message_self_gif_media_message || i == R.layout.adapter_chat_message_self_sticker_media_message || i == R.layout.adapter_chat_message_self_with_image || i == R.layout.adapter_chat_message_self_with_reply_message || i == R.layout.adapter_chat_message_self_with_url_preview || i == R.layout.adapter_chat_other_dynamic_contest_card || i == R.layout.adapter_chat_other_dynamic_team_card || i == R.layout.adapter_chat_reaction_user_item || i == R.layout.adapter_chat_self_dynamic_contest_card || i == R.layout.adapter_chat_self_dynamic_team_card || i == R.layout.adapter_chat_unsupported_message || i == R.layout.layout_group_leaderboard_empty_state || i == R.layout.layout_group_leaderboard_row || i == R.layout.layout_group_leaderboard_single_row || i == R.layout.layout_group_leaderboard_view_all || i == R.layout.adapter_pending_request_carousal_item || i == R.layout.adapter_recommended_profile || i == R.layout.adapter_recommended_profile_with_reason || i == R.layout.adapter_item_option_menu_bottom_sheet_v2 || i == R.layout.adapter_item_option_menu_bottom_sheet_withnew || i == R.layout.fragment_group_chat_window) {
            return createUnit(viewGroup, i);
        }
        // An id missing from every list above goes to the default path, which rejects 0.
        return createDefaultViewHolder(viewGroup, i);
    }

    protected BindingHolder createDetachedBindingHolder(ViewGroup viewGroup, int i) {
        // A null root with attachToParent false gives a standalone view whose XML layout
        // parameters on the root are dropped.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, null, false));
    }

    protected BindingHolder createBindingHolder(ViewGroup viewGroup, int i) {
        // Passing the parent lets its LayoutParams be built from the root's XML attributes, while
        // attachToParent false leaves adding the view to the caller.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false));
    }

    protected ViewBindingHolder createDetachedUnit(ViewGroup viewGroup, int i) {
        return new ViewBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, null, false));
    }

    protected ViewBindingHolder createUnit(ViewGroup viewGroup, int i) {
        return new ViewBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false));
    }

    public BaseAdapter._2 createDefaultViewHolder(ViewGroup viewGroup, int i) {
        // A view type of 0 means no layout id was supplied, so it is rejected; any nonzero value
        // is passed on unchecked.
        if (i != 0) {
            return new BaseAdapter._2(viewGroup.getContext(), i, viewGroup);
        }
        throw new RuntimeException("No layout id provided for given holder.Check getItemLayoutType");
    }
}
