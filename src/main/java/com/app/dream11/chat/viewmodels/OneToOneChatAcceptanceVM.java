/*
 * Holds the description text and the reject, accept and blocked actions for a one-to-one chat
 * acceptance prompt. All four values are fixed at construction, and the getters hand back the
 * stored references unchanged, so callers invoke the actions themselves.
 */
package com.app.dream11.chat.viewmodels;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OneToOneChatAcceptanceVM {

    private final Function0<Unit> onReject;
    private final Function0<Unit> onAccept;
    private final Function0<Unit> onBlocked;
    private final String description;

    /**
     * Every argument is null-checked before storing, so none of the getters can return null.
     */
    public OneToOneChatAcceptanceVM(Function0<Unit> onReject, Function0<Unit> onAccept, Function0<Unit> onBlocked, String description) {
        Intrinsics.checkNotNullParameter(onReject, "onReject");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Intrinsics.checkNotNullParameter(onBlocked, "onBlocked");
        Intrinsics.checkNotNullParameter(description, "description");

        this.onReject = onReject;
        this.onAccept = onAccept;
        this.onBlocked = onBlocked;
        this.description = description;
    }

    public final Function0<Unit> getOnReject() {
        return onReject;
    }

    public final Function0<Unit> getOnAccept() {
        return onAccept;
    }

    public final Function0<Unit> getOnBlocked() {
        return onBlocked;
    }

    public final String getDescription() {
        return description;
    }
}
