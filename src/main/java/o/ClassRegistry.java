/*
 * Self-typed registry that binds a class to a handler and returns T so calls can chain.
 */
package o;

public interface ClassRegistry<T extends ClassRegistry<T>> {


    <U> T register(Class<U> clazz, TypeHandler<? super U> listener);
}
