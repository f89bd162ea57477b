/*
 * Wraps another type descriptor and tags it with a class reference. The description gains the
 * class name in angle brackets, while annotations, arguments, names, nullability and classifier
 * are read straight from the wrapped descriptor. Equality depends on both the wrapped descriptor
 * and the class reference.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.List;

final class DescribedType implements TypeDescriptor {
    private final String description;
    public final ClassReference<?> kClass;
    private final TypeDescriptor original;

    public DescribedType(TypeDescriptor original, ClassReference<?> kClass) {
        Checks.checkNotNullParameter(original, "original");
        Checks.checkNotNullParameter(kClass, "kClass");
        this.original = original;
        this.kClass = kClass;
        // Computed once at construction; a wrapped description "List" with a class named "Item"
        // becomes "List<Item>".
        this.description = this.original.getDescription() + '<' + this.kClass.getName() + '>';
    }

    public final boolean equals(Object obj) {
        DescribedType describedType = null;
        boolean z = obj instanceof DescribedType;
        if (z) {
            describedType = (DescribedType) obj;
        }
        if (describedType == null) {
            return false;
        }
        // Any object that is not a DescribedType, null included, fails the instanceof test and
        // yields false.
        return Checks.areEqual(this.original, describedType.original) && Checks.areEqual(describedType.kClass, this.kClass);
    }

    public final int hashCode() {
        // Combines the class reference hash with the cached description, not with the wrapped
        // descriptor's own hash.
        return (this.kClass.hashCode() * 31) + getDescription().hashCode();
    }

    public final String toString() {
        // Prints under the label ContextDescriptor, showing the class reference and the wrapped
        // descriptor.
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
    }

    @Override // o.TypeDescriptor
    public final String getDescription() {
        return this.description;
    }

    @Override // o.TypeDescriptor
    public final List<Annotation> getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override // o.TypeDescriptor
    public final TypeDescriptor getArgument(int i) {
        return this.original.getArgument(i);
    }

    @Override // o.TypeDescriptor
    public final boolean isNullable() {
        return this.original.isNullable();
    }

    @Override // o.TypeDescriptor
    public final boolean isNullableAt(int i) {
        return this.original.isNullableAt(i);
    }

    @Override // o.TypeDescriptor
    public final int indexOfName(String str) {
        // The name is null-checked here before the lookup reaches the wrapped descriptor.
        Checks.checkNotNullParameter(str, "name");
        return this.original.indexOfName(str);
    }

    @Override // o.TypeDescriptor
    public final String nameAt(int i) {
        return this.original.nameAt(i);
    }

    @Override // o.TypeDescriptor
    public final TypeKind getClassifier() {
        return this.original.getClassifier();
    }

    @Override // o.TypeDescriptor
    public final int argumentCount() {
        return this.original.argumentCount();
    }

    @Override // o.TypeDescriptor
    public final List<Annotation> getAnnotationsAt(int i) {
        return this.original.getAnnotationsAt(i);
    }

    @Override // o.TypeDescriptor
    public final boolean isStarProjection() {
        return this.original.isStarProjection();
    }
}
