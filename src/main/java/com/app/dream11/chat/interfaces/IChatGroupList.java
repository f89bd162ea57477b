/*
 * Fetches pages of chat groups as ChannelData, reports whether more remain, and can be disposed.
 */
package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.groups.ChannelData;

import io.reactivex.Observable;

public interface IChatGroupList {
    boolean hasMoreGroups();

    Observable<ChannelData> fetchGroupList();

    void dispose();
}
