/*
 * An immutable-reference value object that pairs a list of serializable data with a list of
 * integer dimensions and an int data type code. Equality, hashing and toString are all built from
 * these three. Both lists are stored as given, not copied, so changing them later changes the
 * equality and hash of this object.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;

public final class RuntimeFeatureComputeInput {
    private final ArrayList<Serializable> data;
    private final ArrayList<Integer> shape;
    private final int dataType;

    public RuntimeFeatureComputeInput(ArrayList<Serializable> data, ArrayList<Integer> shape, int dataType) {
        // Both lists are passed to Checks.checkNotNull with their parameter names before being
        // stored; hashCode below calls hashCode on them directly.
        Checks.checkNotNull(data, "data");
        Checks.checkNotNull(shape, "shape");
        this.data = data;
        this.shape = shape;
        this.dataType = dataType;
    }

    public final ArrayList<Serializable> getData() {
        return this.data;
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
        if (!(obj instanceof RuntimeFeatureComputeInput)) {
            return false;
        }
        RuntimeFeatureComputeInput other = (RuntimeFeatureComputeInput) obj;
        // The lists are compared through Checks.areEqual and the type code by value; the class is
        // final, so instanceof only admits this exact type.
        return Checks.areEqual(this.data, other.data) && Checks.areEqual(this.shape, other.shape) && this.dataType == other.dataType;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. For example, a data hash of 1, a shape hash of 2
        // and a type of 3 give (1 × 31 + 2) × 31 + 3 = 1026.
        return (((this.data.hashCode() * 31) + this.shape.hashCode()) * 31) + this.dataType;
    }

    @Override
    public String toString() {
        ArrayList<Serializable> data = this.data;
        ArrayList<Integer> shape = this.shape;
        int dataType = this.dataType;
        return "RuntimeFeatureComputeInput(data=" + data + ", shape=" + shape + ", dataType=" + dataType + ")";
    }
}
