/*
 * Pairs an int id with any payload as a value object. Equality needs the same id and payloads
 * equal under Intrinsics.areEqual, where two nulls count as equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterViewEvent {
    private int id;
    private Object msg;

    public final int id() {
        return this.id;
    }

    public final Object msg() {
        return this.msg;
    }

    public PresenterViewEvent(int id, Object msg) {
        this.id = id;
        this.msg = msg;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PresenterViewEvent) {
            PresenterViewEvent event = (PresenterViewEvent) other;
            if (event.id != this.id) return false;
            if (Intrinsics.areEqual(event.msg, this.msg)) return true;
            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null msg contributes 0, matching equals; for example, id 2 with a null msg hashes to
        // 62.
        return this.id * 31 + (this.msg == null ? 0 : this.msg.hashCode());
    }

    @Override
    public String toString() {
        return "PresenterViewEvent(id=" + this.id + ", msg=" + this.msg + ")";
    }
}
