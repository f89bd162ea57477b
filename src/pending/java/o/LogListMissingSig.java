package o;

public final class LogListMissingSig extends setShortcutsVisible.valueOf {

    /**
     * Single shared instance with a private constructor, so identity comparison suffices.
     */
    public static final LogListMissingSig INSTANCE = new LogListMissingSig();


    private LogListMissingSig() {
        super();
    }


    public String toString() {
        return "log-list.zip missing log-list.sig file";
    }
}
