/*
 * Models a Sendbird admin message as a chat item and rewrites membership events into short display
 * text. The constructor parses the message's JSON data. Its type and reason set messageType to 1
 * for a join or a promotion to operator, and to -1 for a leave or a demotion. The users array
 * gives the first user's nickname and whether the current Sendbird user is among them. Cases with
 * no matching rule, and any parse failure, keep the raw admin text. Sender fields start null and
 * are filled only through setters.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IAdminMessage;
import com.app.dream11.chat.interfaces.IChatUser;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.message.AdminMessage;
import com.sendbird.android.user.User;

import kotlin.jvm.internal.Intrinsics;
import o.LinkPreview;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChatAdminMessage extends BaseChatMessage implements IAdminMessage {
    private LinkPreview linkPreview;
    private final String localId;
    private String message;
    private int messageType;
    /**
     * Admin messages start as SENT; only setMessageState changes this.
     */
    private ChatMessageState messageState = ChatMessageState.SENT;
    private IChatUser sender;
    private String senderId;
    private String senderName;
    private String senderTeamName;

    @Override
    public String getLocalId() {
        return this.localId;
    }

    @Override
    public IChatUser getSender() {
        return this.sender;
    }

    @Override
    public void setSender(IChatUser iChatUser) {
        this.sender = iChatUser;
    }

    @Override
    public LinkPreview getLinkPreview() {
        return this.linkPreview;
    }

    @Override
    public void setLinkPreview(LinkPreview linkPreview) {
        this.linkPreview = linkPreview;
    }

    @Override
    public int getMessageType() {
        return this.messageType;
    }

    @Override
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public ChatAdminMessage(AdminMessage adminMessage) {
        super(adminMessage);
        Intrinsics.checkNotNullParameter(adminMessage, "adminMessage");
        this.message = adminMessage.getMessage();
        // Admin messages have no local id, so it is fixed to an empty string.
        this.localId = "";
        try {
            JSONObject jsonObject = new JSONObject(adminMessage.getData());
            String type = jsonObject.optString("type", "");
            String reason = jsonObject.optString("reason", "");
            // Events matching neither rule, such as a role change with some other reason, leave
            // messageType at its default of 0.
            if (Intrinsics.areEqual(type, "USER_JOIN") || (Intrinsics.areEqual(type, "USER_ROLE_CHANGE") && Intrinsics.areEqual(reason, "USER_TO_OPERATOR"))) {
                setMessageType(1);
            } else if (Intrinsics.areEqual(type, "USER_LEAVE") || (Intrinsics.areEqual(type, "USER_ROLE_CHANGE") && Intrinsics.areEqual(reason, "OPERATOR_TO_USER"))) {
                setMessageType(-1);
            }
            if (jsonObject.has("users")) {
                JSONArray jsonArray = jsonObject.getJSONArray("users");
                // Starts true and is cleared only when the scan below reaches the end of the array
                // without finding the current user's id.
                boolean includesCurrentUser = true;
                if (jsonArray.length() > 0) {
                    // The name in the text always comes from the first entry's nickname, even when
                    // the current user is a later entry.
                    String displayName = new JSONObject(jsonObject.getJSONArray("users").get(0).toString()).getString("nickname");
                    int length = jsonArray.length();
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            includesCurrentUser = false;
                            break;
                        }
                        String userId = new JSONObject(jsonObject.getJSONArray("users").get(i).toString()).getString("user_id");
                        if (SendbirdChat.getCurrentUser() != null) {
                            User currentUser = SendbirdChat.getCurrentUser();
                            if (Intrinsics.areEqual((currentUser != null ? currentUser.getUserId() : null), userId)) {
                                break;
                            }
                        }
                        i++;
                    }
                    // A role change is rewritten only for a single user; with two or more users
                    // the raw admin text is kept. Unlike joins, it never becomes "You".
                    if (Intrinsics.areEqual(type, "USER_ROLE_CHANGE") && jsonArray.length() == 1) {
                        if (Intrinsics.areEqual(reason, "USER_TO_OPERATOR")) {
                            setMessage(displayName + " is now a group admin");
                        } else if (Intrinsics.areEqual(reason, "OPERATOR_TO_USER")) {
                            setMessage(displayName + " is no longer a group admin");
                        }
                    } else if (Intrinsics.areEqual(type, "USER_JOIN")) {
                        if (includesCurrentUser) {
                            displayName = "You";
                        }
                        // Count wording: 1 user gives "<nickname> joined", 2 users give
                        // "<nickname> and 1 other joined", and 4 users give "<nickname> and 3
                        // others joined", because length - 2 >= 1 holds from 3 users up.
                        if (jsonArray.length() == 1) {
                            setMessage(displayName + " joined");
                        } else if (jsonArray.length() - 2 >= 1) {
                            setMessage(displayName + " and " + (jsonArray.length() - 1) + " others joined");
                        } else {
                            setMessage(displayName + " and 1 other joined");
                        }
                    } else {
                        // Leaves are rewritten only for a single user; a leave listing several
                        // users keeps the raw text.
                        if (Intrinsics.areEqual(type, "USER_LEAVE") && jsonArray.length() == 1) {
                            if (includesCurrentUser) {
                                setMessage("You left");
                            } else {
                                setMessage(displayName + " left");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A JSON error, a missing nickname or user_id field, or any other exception resets the
            // text to the raw admin message.
            setMessage(adminMessage.getMessage());
        }
    }

    @Override
    public ChatMessageState getMessageState() {
        return this.messageState;
    }

    @Override
    public void setMessageState(ChatMessageState chatMessageState) {
        Intrinsics.checkNotNullParameter(chatMessageState, "<set-?>");
        this.messageState = chatMessageState;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getSenderName() {
        return this.senderName;
    }

    @Override
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public String getSenderId() {
        return this.senderId;
    }

    @Override
    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public String getSenderTeamName() {
        return this.senderTeamName;
    }

    @Override
    public void setSenderTeamName(String senderTeamName) {
        this.senderTeamName = senderTeamName;
    }
}
