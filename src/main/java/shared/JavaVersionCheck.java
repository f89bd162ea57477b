/*
 * Works out the running Java major version once, from the java.version system property, and
 * reports whether it is 9 or later. It first tries dotted parsing and then leading-digit parsing.
 * If both fail, it falls back to 6.
 */
package shared;

public final class JavaVersionCheck {
    /**
     * This is computed once during class initialization, so every later call reads a cached value.
     */
    private static final int javaMajorVersion = readJavaMajorVersion();

    private static int readJavaMajorVersion() {
        return parseVersion(System.getProperty("java.version"));
    }

    static int parseVersion(String value) {
        int majorVersion = parseDottedVersion(value);
        if (majorVersion == -1) {
            majorVersion = parseLeadingDigits(value);
        }
        if (majorVersion == -1) {
            // If neither parser yields a number, the version is taken as 6. For example, an empty
            // string fails both parsers and ends here.
            return 6;
        }
        return majorVersion;
    }

    private static int parseDottedVersion(String value) {
        try {
            // Example: "1.8.0_292" splits to 1, 8, 0, 292, so the result is 8. "11.0.2" gives 11.
            String[] parts = value.split("[._]");
            int firstVer = Integer.parseInt(parts[0]);
            // Old "1.x" scheme: the major version is the second part
            if (firstVer == 1 && parts.length > 1) {
                return Integer.parseInt(parts[1]);
            }
            return firstVer;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int parseLeadingDigits(String value) {
        try {
            StringBuilder digitsBuilder = new StringBuilder();
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if (!Character.isDigit(c)) {
                    break;
                }
                digitsBuilder.append(c);
            }
            // Example: "17-ea" collects "17" and returns 17. If the string starts with no digit,
            // the builder is empty, parseInt fails and the method returns -1.
            return Integer.parseInt(digitsBuilder.toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static boolean isJava9OrLater() {
        return javaMajorVersion >= 9;
    }
}
