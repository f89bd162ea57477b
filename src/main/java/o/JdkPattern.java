package o;

import java.util.regex.Pattern;

/**
 * The JDK backend's compiled pattern (Guava keeps its own {@code JdkPattern} package-private):
 * wraps the {@link Pattern} that {@code Patterns.JdkBackend.compile} builds.
 */
final class JdkPattern implements CompiledPattern {
    private final Pattern pattern;

    JdkPattern(Pattern pattern) {
        if (pattern == null) {
            throw new NullPointerException("pattern");
        }
        this.pattern = pattern;
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
