package o;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Written for o.DescribedType (kotlinx.serialization's ContextDescriptor): kotlinx.serialization's SerialDescriptor
 * under the copy's names. getDescription = serialName, getClassifier = kind, argumentCount = elementsCount,
 * nameAt = getElementName, indexOfName = getElementIndex, getArgument = getElementDescriptor, getAnnotationsAt =
 * getElementAnnotations, isNullableAt = isElementOptional, isStarProjection = isInline.
 */
public interface TypeDescriptor {
    String getDescription();

    TypeKind getClassifier();

    List<Annotation> getAnnotations();

    int argumentCount();

    String nameAt(int index);

    int indexOfName(String name);

    List<Annotation> getAnnotationsAt(int index);

    TypeDescriptor getArgument(int index);

    boolean isNullable();

    boolean isNullableAt(int index);

    boolean isStarProjection();
}
