package o;

/**
 * Abstract source of a Throwable-to-Throwable Mapper, chosen per exception class.
 */
public abstract class TypeAdapterProvider {
   public abstract Mapper<Throwable, Throwable> adapterFor(Class<? extends Throwable> type);
}
