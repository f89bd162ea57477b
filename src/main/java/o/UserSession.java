package o;

/**
 * Written for o.KeyValueStorage (list n), which extends it and adds all the calls; it adds no
 * members of its own.
 */
public interface UserSession {
}
