/*
 * Holds an input description made of a name, query strings, an integer shape, a data type code and
 * tt_id strings. The value semantics cover all five fields.
 */
package o;

import java.util.ArrayList;

public final class Input {
    private final int dataType;
    private final String name;
    private final ArrayList<String> queries;
    private final ArrayList<Integer> shape;
    private final ArrayList<String> tt_id;

    public Input(String str, ArrayList<String> arrayList, ArrayList<Integer> arrayList2, int i, ArrayList<String> arrayList3) {
        Checks.checkParameter(str, "name");
        Checks.checkParameter(arrayList, "queries");
        Checks.checkParameter(arrayList2, "shape");
        Checks.checkParameter(arrayList3, "tt_id");
        // The lists are kept by reference, not copied, so later changes made through the caller's
        // lists show through the getters.
        this.name = str;
        this.queries = arrayList;
        this.shape = arrayList2;
        this.dataType = i;
        this.tt_id = arrayList3;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<String> getQueries() {
        return this.queries;
    }

    public final ArrayList<Integer> getShape() {
        return this.shape;
    }

    public final int getDataType() {
        return this.dataType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Input)) {
            return false;
        }
        Input input = (Input) obj;
        // Lists compare element by element in order, so the same queries in a different order make
        // the two inputs unequal.
        if (!Checks.areEqual(this.name, input.name) || !Checks.areEqual(this.queries, input.queries) || !Checks.areEqual(this.shape, input.shape) || this.dataType != input.dataType || !Checks.areEqual(this.tt_id, input.tt_id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in with the factor 31, in the same order as equals. Because the
        // lists are held by reference, changing one after an Input is used as a hash key changes
        // its hash.
        return (((((((this.name.hashCode() * 31) + this.queries.hashCode()) * 31) + this.shape.hashCode()) * 31) + this.dataType) * 31) + this.tt_id.hashCode();
    }

    @Override
    public String toString() {
        String str = this.name;
        ArrayList<String> arrayList = this.queries;
        ArrayList<Integer> arrayList2 = this.shape;
        int i = this.dataType;
        ArrayList<String> arrayList3 = this.tt_id;
        return "Input(name=" + str + ", queries=" + arrayList + ", shape=" + arrayList2 + ", dataType=" + i + ", tt_id=" + arrayList3 + ")";
    }
}
