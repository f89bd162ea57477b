package o;

/** What an {@link InputMapper} maps. */
public interface MapperInput {
}
