package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.models.AdminMessageTemplate;

/** An admin message drawn from a template. */
public interface IAdminTemplateMessage extends IMessage {
    AdminMessageTemplate getAdminMessageTemplateMessage();

    boolean getShouldShowPush();

    boolean isAutomaticContestAdminMessage();
}
