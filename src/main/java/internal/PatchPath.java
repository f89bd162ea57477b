package internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A JSON pointer (RFC 6901): "" is the whole document, "/a/0" member a's first element; "~1"
 * stands for "/" and "~0" for "~" in a token.
 */
public class PatchPath {
    private final String pointer;
    private final List<String> tokens;

    public PatchPath(String pointer) {
        if (!pointer.isEmpty() && !pointer.startsWith("/")) {
            throw new IllegalArgumentException("not a JSON pointer: " + pointer);
        }
        this.pointer = pointer;
        List<String> parsed = new ArrayList<>();
        if (!pointer.isEmpty()) {
            for (String token : pointer.substring(1).split("/", -1)) {
                parsed.add(token.replace("~1", "/").replace("~0", "~"));
            }
        }
        this.tokens = Collections.unmodifiableList(parsed);
    }

    public List<String> getTokens() {
        return tokens;
    }

    public boolean isRoot() {
        return tokens.isEmpty();
    }

    public List<String> getParentTokens() {
        return tokens.subList(0, tokens.size() - 1);
    }

    public String getLastToken() {
        return tokens.get(tokens.size() - 1);
    }

    @Override
    public String toString() {
        return pointer;
    }
}
