/*
 * Singleton invalid log-list result for a zip without its JSON file; the private constructor
 * leaves INSTANCE as the only instance.
 */
package o;

public final class LogListMissingJson extends LogListResult.Invalid {
    public static final LogListMissingJson INSTANCE = new LogListMissingJson();


    private LogListMissingJson() {
        super();
    }


    public String toString() {
        return "log-list.zip missing log-list.json file";
    }
}
