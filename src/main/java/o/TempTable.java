/*
 * Value object describing a named, identified temporary table and its query, all fixed at
 * construction. equals, hashCode and toString use all three fields, but only name and id have
 * getters.
 */
package o;

public final class TempTable {

    private final String name;

    private final String id;

    private final String query;

    public TempTable(String name, String id, String query) {
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(id, "id");
        NullChecks.checkParameter(query, "query");
        this.name = name;
        this.id = id;
        this.query = query;
    }

    public final String getName() {
        return this.name;
    }

    public final String getId() {
        return this.id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TempTable)) {
            return false;
        }
        TempTable tempTable = (TempTable) obj;
        // Two tables are equal only when name, id and query all match.
        if (!NullChecks.areEqual(this.name, tempTable.name)) {
            return false;
        }
        if (!NullChecks.areEqual(this.id, tempTable.id)) {
            return false;
        }
        if (!NullChecks.areEqual(this.query, tempTable.query)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes are combined as (name*31 + id)*31 + query in int arithmetic, which can overflow
        // and wrap. This uses the same three fields that equals compares.
        return (((this.name.hashCode() * 31) + this.id.hashCode()) * 31) + this.query.hashCode();
    }

    public String toString() {
        String name = this.name;
        String id = this.id;
        String query = this.query;
        return new StringBuilder("TempTable(name=").append(name).append(", id=").append(id).append(", query=")
                .append(query).append(")").toString();
    }
}
