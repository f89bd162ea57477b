/*
 * Holds a version number and three strings, compared field by field for equality.
 */
package app;

public final class MemberHandle {
    final int version;

    final String name;

    final String type;

    final String extra;

    /**
     * No null checks, so a null string field makes equals and hashCode throw NullPointerException.
     */
    public MemberHandle(int v, String name, String type, String extra) {
        this.version = v;
        this.name = name;
        this.type = type;
        this.extra = extra;
    }

    public boolean equals(Object val) {
        if (val == this) {
            return true;
        }
        if (!(val instanceof MemberHandle)) {
            return false;
        }
        MemberHandle rType = (MemberHandle) val;
        if (version != rType.version || !name.equals(rType.name) || !type.equals(rType.type) || !extra.equals(rType.extra)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return version + name.hashCode() * type.hashCode() * extra.hashCode();
    }

    public String toString() {
        // Appends extra directly after type, e.g. version 2, "a", "b", "()V" gives "a.b()V (2)".
        return new StringBuffer().append(name).append('.').append(type).append(extra).append(" (").append(version).append(')').toString();
    }
}
