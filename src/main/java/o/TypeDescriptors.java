package o;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/** kotlinx.serialization's {@code PrimitiveSerialDescriptor} under the name the stories layer models use. */
public final class TypeDescriptors {
    private TypeDescriptors() {
    }

    /** A descriptor of one primitive value with the given serial name and kind. */
    public static TypeDescriptor primitiveDescriptor(String name, TypeKind kind) {
        return new TypeDescriptor() {
            @Override
            public String getDescription() {
                return name;
            }

            @Override
            public TypeKind getClassifier() {
                return kind;
            }

            @Override
            public List<Annotation> getAnnotations() {
                return Collections.emptyList();
            }

            @Override
            public int argumentCount() {
                return 0;
            }

            @Override
            public String nameAt(int index) {
                throw new IndexOutOfBoundsException(name + " has no elements");
            }

            @Override
            public int indexOfName(String elementName) {
                // kotlinx.serialization's UNKNOWN_NAME
                return -3;
            }

            @Override
            public List<Annotation> getAnnotationsAt(int index) {
                throw new IndexOutOfBoundsException(name + " has no elements");
            }

            @Override
            public TypeDescriptor getArgument(int index) {
                throw new IndexOutOfBoundsException(name + " has no elements");
            }

            @Override
            public boolean isNullable() {
                return false;
            }

            @Override
            public boolean isNullableAt(int index) {
                throw new IndexOutOfBoundsException(name + " has no elements");
            }

            @Override
            public boolean isStarProjection() {
                return false;
            }

            @Override
            public String toString() {
                return "PrimitiveDescriptor(" + name + ')';
            }
        };
    }
}
