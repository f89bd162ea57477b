/*
 * Stateless checker that accepts a token only when it is non-null, non-empty and contains no space
 * character.
 */
package o;

public final class TokenValidator {
    public static final TokenValidator INSTANCE = new TokenValidator();

    private TokenValidator() {}

    public static final boolean isValidToken(String str) {
        CharSequence token = str;
        if (token == null || token.length() == 0) {
            return false;
        }
        // A token must not contain a space
        return str.indexOf(' ') < 0;
    }
}
