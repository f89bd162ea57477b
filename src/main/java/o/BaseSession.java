package o;

/**
 * Written for o.UserSession, which extends it: the base of the session store. Nothing calls a
 * member through this type, so it declares none.
 */
public interface BaseSession {
}
