package com.app.dream11.chat.groups;

/**
 * Told when the user joined a group from the group-invite sheet.
 */
public interface IGroupJoinListener {
    void onGroupJoined(String groupId);
}
