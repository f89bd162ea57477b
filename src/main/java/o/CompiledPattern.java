package o;

/** A compiled regular expression, as a {@code PatternBackend} returns it; nothing reads its members here. */
public interface CompiledPattern {
}
