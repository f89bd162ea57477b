package o;

/**
 * Written for o.TransactionProvider (list n): what begin(name) opens. Callers only receive it.
 */
public interface Transaction {
}
