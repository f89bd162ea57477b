/*
 * Singleton with a private constructor; toString reports it as "kotlin.Unit".
 */
package o;

public final class Unit {
    public static final Unit INSTANCE = new Unit();


    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
