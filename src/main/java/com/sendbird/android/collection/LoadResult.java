/*
 * Holds the outcome of a message load: the loaded messages, kept as a mutable list that callers
 * can edit, and a separate list of messages to upsert as sent, stored as given.
 */
package com.sendbird.android.collection;

import com.sendbird.android.message.BaseMessage;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class LoadResult {
    private final List<BaseMessage> messages;
    private final List<BaseMessage> upsertToSentMessages;

    /**
     * Both lists end up empty, and the messages list is still a fresh mutable copy.
     */
    public LoadResult() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 of i defaults messages and bit 2 defaults upsertToSentMessages, each to
     * CollectionsKt.emptyList(). Mask 3, which the no-argument constructor uses, defaults
     * both.
     */
    public LoadResult(List list, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? CollectionsKt.emptyList() : list2);
    }

    public LoadResult(List<? extends BaseMessage> _messages, List<? extends BaseMessage> upsertToSentMessages) {
        Intrinsics.checkNotNullParameter(_messages, "_messages");
        Intrinsics.checkNotNullParameter(upsertToSentMessages, "upsertToSentMessages");
        // The second list is stored by reference without a copy, so later changes by the caller
        // show through getUpsertToSentMessages.
        this.upsertToSentMessages = (List<BaseMessage>) upsertToSentMessages;
        // mutable copy of the loaded messages
        this.messages = CollectionsKt.toMutableList(_messages);
    }

    public final List<BaseMessage> getUpsertToSentMessages() {
        return this.upsertToSentMessages;
    }

    public final List<BaseMessage> getMessages() {
        return this.messages;
    }
}
