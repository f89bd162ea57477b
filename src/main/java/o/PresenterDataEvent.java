/*
 * Value object that pairs an int id with an arbitrary, possibly null, data object. Equality needs
 * the same id and null-aware equal data. hashCode combines both as 31 * id plus the hash of data,
 * so equal events always hash the same.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterDataEvent {
    private Object data;
    private int id;

    public PresenterDataEvent(int id, Object data) {
        this.id = id;
        this.data = data;
    }

    public final int getId() {
        return this.id;
    }

    public final Object getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PresenterDataEvent)) {
                return false;
            }
            PresenterDataEvent presenterDataEvent = (PresenterDataEvent) obj;
            if (this.id != presenterDataEvent.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, presenterDataEvent.data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.id * 31;
        Object obj = this.data;
        // Null data counts as hash 0; for example, id 2 with null data gives 62.
        int hashCode = obj != null ? obj.hashCode() : 0;
        return i + hashCode;
    }

    @Override
    public String toString() {
        // Prints data through its own toString, or as null.
        return "PresenterDataEvent(id=" + this.id + ", data=" + this.data + ")";
    }
}
