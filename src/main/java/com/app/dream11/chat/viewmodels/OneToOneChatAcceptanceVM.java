package com.app.dream11.chat.viewmodels;

import kotlin.jvm.internal.Intrinsics;
import o.emit;
import o.setImeActionLabel;

/**
 * Immutable holder for the reject, accept and block callbacks and the prompt text; every field is
 * final and set once in the constructor.
 */
public final class OneToOneChatAcceptanceVM {

    private final setImeActionLabel<emit> onReject;
    private final setImeActionLabel<emit> onAccept;
    private final setImeActionLabel<emit> onBlocked;
    private final String description;

    public OneToOneChatAcceptanceVM(setImeActionLabel<emit> onReject, setImeActionLabel<emit> onAccept, setImeActionLabel<emit> onBlocked, String description) {
        Intrinsics.checkNotNullParameter(onReject, "onReject");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Intrinsics.checkNotNullParameter(onBlocked, "onBlocked");
        Intrinsics.checkNotNullParameter(description, "description");

        this.onReject = onReject;
        this.onAccept = onAccept;
        this.onBlocked = onBlocked;
        this.description = description;
    }

    public final setImeActionLabel<emit> getOnReject() {
        return onReject;
    }

    public final setImeActionLabel<emit> getOnAccept() {
        return onAccept;
    }

    public final setImeActionLabel<emit> getOnBlocked() {
        return onBlocked;
    }

    public final String getDescription() {
        return description;
    }
}
