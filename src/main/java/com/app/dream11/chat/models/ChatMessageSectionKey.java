/*
 * Orders chat sections by a single long date value. compareTo, equals and hashCode all use only
 * sectionDate, so keys sort and hash consistently in both sorted and hash-based maps.
 */
package com.app.dream11.chat.models;

import kotlin.jvm.internal.Intrinsics;


public final class ChatMessageSectionKey implements Comparable<ChatMessageSectionKey> {
    private final long sectionDate;

    public ChatMessageSectionKey(long sectionDate) {
        this.sectionDate = sectionDate;
    }

    public final long getSectionDate() {
        return this.sectionDate;
    }

    @Override
    public int compareTo(ChatMessageSectionKey other) {
        Intrinsics.checkNotNullParameter(other, "other");
        long sectionDate = this.sectionDate;
        long otherSectionDate = other.sectionDate;
        // Compares without subtracting, so extreme values cannot overflow: 5 against 3 gives 1, 3
        // against 5 gives -1, and equal values give 0.
        if (sectionDate > otherSectionDate) {
            return 1;
        }
        return sectionDate >= otherSectionDate ? 0 : -1;
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj instanceof ChatMessageSectionKey) && ((ChatMessageSectionKey) obj).sectionDate == this.sectionDate) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(this.sectionDate).hashCode();
    }
}
