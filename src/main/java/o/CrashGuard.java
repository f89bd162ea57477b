package o;


/** The Facebook SDK's crash shield (served) under the name the tree calls. */
public final class CrashGuard {
    private CrashGuard() {
    }
}
