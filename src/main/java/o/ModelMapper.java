/*
 * Converts between an entity of type T and a Model, in both directions.
 */
package o;

public interface ModelMapper<T> {
    Model<?> toModel(T entity);

    T fromModel(Model<?> model);
}
