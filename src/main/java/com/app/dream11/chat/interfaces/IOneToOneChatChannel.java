package com.app.dream11.chat.interfaces;

/** A one-to-one (DM) channel: the other member and both sides' request state. */
public interface IOneToOneChatChannel extends IChatChannel {
    IGroupUser getOpponent();

    boolean amInInvitedState();

    boolean amInJoinedState();

    boolean isOpponentInInvitedState();

    boolean isOpponentInJoinedState();

    boolean isDM();

    boolean isGhostChannel();
}
