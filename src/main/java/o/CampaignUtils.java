package o;

import java.security.SecureRandom;

/**
 * Helpers of the engagement SDK's campaigns.
 */
public final class CampaignUtils {
    private static final String ID_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private CampaignUtils() {
    }

    /** An id of the given length, of random letters and digits. */
    public static String randomId(int length) {
        StringBuilder id = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }
}
