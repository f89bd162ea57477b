/*
 * A resettable loader of T values, each built for one source by its Factory.
 */
package o;

import java.io.IOException;

public interface Loader<T> {

    public interface Factory<T> {
        public Loader<T> create(T t);

        public Class<T> getType();
    }

    void reset();

    T load() throws IOException;
}
