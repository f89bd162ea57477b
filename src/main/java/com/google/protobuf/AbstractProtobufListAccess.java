package com.google.protobuf;

/**
 * Opens the package-private constructors of protobuf-javalite 3.25.3's {@link AbstractProtobufList}
 * (a list that can be frozen, throwing on writes after {@code makeImmutable}) to the waiting copy of
 * {@code LazyStringArrayList}, {@code common.LazyUtf8ArrayList}, through its base
 * {@code common.FreezableList}. Sits in protobuf's own package so that it can see the class; all
 * list work stays protobuf's.
 */
public abstract class AbstractProtobufListAccess<E> extends AbstractProtobufList<E> {

    protected AbstractProtobufListAccess() {
        super();
    }

    protected AbstractProtobufListAccess(boolean isMutable) {
        super(isMutable);
    }
}
