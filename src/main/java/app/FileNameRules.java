package app;

import o.Insets;

/** The shared file-name rule: visible entries, the same names o.Insets lets through. */
public final class FileNameRules {
    public static final FileNameRules INSTANCE = new FileNameRules();

    private FileNameRules() {
    }

    public boolean matches(String name) {
        return Insets.matchesFileName(name);
    }
}
