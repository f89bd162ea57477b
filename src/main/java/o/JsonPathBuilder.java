/*
 * Renders a JSON location path from parallel scope, name and index arrays, starting at $.
 */
package o;

public final class JsonPathBuilder {
    /**
     * Only the first size entries are read; scopes {1,3} with indices {0,_} and names {_,"id"}
     * give $[0].id, other scopes add nothing, and a null name leaves a bare dot.
     */
    public static String buildPath(int size, int[] scopes, String[] names, int[] indices) {
        StringBuilder sb = new StringBuilder("$");
        for (int idx = 0; idx < size; idx++) {
            // Scopes 1 and 2 append the index, scopes 3 to 5 append the name
            if (scopes[idx] == 1 || scopes[idx] == 2) {
                sb.append('[');
                sb.append(indices[idx]);
                sb.append(']');
            } else if (scopes[idx] == 3 || scopes[idx] == 4 || scopes[idx] == 5) {
                sb.append('.');
                if (names[idx] != null) {
                    sb.append(names[idx]);
                }
            }
        }
        return sb.toString();
    }
}
