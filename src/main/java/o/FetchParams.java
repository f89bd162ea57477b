package o;

/** What a {@link ValueRegistry} collect asks for. */
public interface FetchParams {
}
