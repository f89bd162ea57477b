package o;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface StringCallback {
    void invoke(String value);
}
