/*
 * A Collection type that also takes on the CollectionOps methods.
 */
package o;

import java.util.Collection;

public interface CleanupCollection extends Collection, CollectionOps {
}
