package o;

/** Binds a query's arguments into its statement (the binder a {@code WindowCompat} driver is handed). */
public interface StatementBinder<S, R> {
    R invoke(S statement);
}
