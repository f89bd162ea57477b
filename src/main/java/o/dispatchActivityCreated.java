package o;

/**
 * The class that {@link dispatchContextItemSelected} hands out under its own name, so classes it
 * defines from bytes link against this already-loaded copy. The loader only names it and calls
 * none of its members, so it declares none.
 */
public abstract class dispatchActivityCreated {
}
