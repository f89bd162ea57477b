/*
 * Callback for mini-profile group actions. Only removal must be implemented; the admin actions by
 * default check that teamName is non-null and do nothing else.
 */
package com.app.dream11.chat.interfaces;

import kotlin.jvm.internal.Intrinsics;


public interface IMiniProfileActionCallback {
    void onRemoveUserFromGroupClicked(int userId, String teamName);

    default void onMakeGroupAdminClicked(int userId, String teamName) {
        Intrinsics.checkNotNullParameter(teamName, "teamName");
    }
    default void onRemoveAsGroupAdminClicked(int userId, String teamName) {
        Intrinsics.checkNotNullParameter(teamName, "teamName");
    }
}
