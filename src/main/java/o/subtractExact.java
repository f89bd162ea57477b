/*
 * Contract for looking up a ConnectivityManagerCompat by class and for testing whether a class
 * matches.
 */
package o;

interface subtractExact {
    ConnectivityManagerCompat lookup(Class<?> cls);

    boolean matches(Class<?> cls);
}
