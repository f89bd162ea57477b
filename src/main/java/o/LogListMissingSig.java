/*
 * Singleton invalid log-list result for a zip without its signature file; the private constructor
 * leaves INSTANCE as the only instance.
 */
package o;

public final class LogListMissingSig extends LogListResult.Invalid {

    public static final LogListMissingSig INSTANCE = new LogListMissingSig();


    private LogListMissingSig() {
        super();
    }


    public String toString() {
        return "log-list.zip missing log-list.sig file";
    }
}
