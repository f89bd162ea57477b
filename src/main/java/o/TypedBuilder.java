package o;

/** A builder of values of type T. */
interface TypedBuilder<T> extends BuilderHolder.BaseBuilder {
}
