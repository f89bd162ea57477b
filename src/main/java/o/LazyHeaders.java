/*
 * Builds an immutable set of request headers in which each name maps to a list of value factories,
 * joined into one comma-separated string per name when first read. Builder starts from a shared
 * defaults map that holds a User-Agent taken from the http.agent system property. It copies the
 * map before its first change after construction or after each build, then hands its map to
 * LazyHeaders. valueOf computes the joined map once under double-checked locking and afterwards
 * returns that same unmodifiable map.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements saveBitmap {
    /**
     * Volatile so the double-checked initialisation in valueOf publishes a fully built map to
     * other threads.
     */
    private volatile Map<String, String> cachedHeaders;
    /**
     * An unmodifiable view over the builder's map; build sets copyOnModify, so the builder copies
     * before writing again and this view stays unchanged.
     */
    private final Map<String, List<isImageFile>> headers;

    LazyHeaders(Map<String, List<isImageFile>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> valueOf() {
        if (cachedHeaders == null) {
            synchronized (this) {
                // The second check inside the lock stops two threads that both saw null from
                // building the map twice.
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    private Map<String, String> buildHeaders() {
        Map<String, String> combinedHeaders = new HashMap<>();
        for (Map.Entry<String, List<isImageFile>> headerEntry : headers.entrySet()) {
            String value = combine(headerEntry.getValue());
            // Names whose factories all give null or empty values are left out of the result
            // entirely.
            if (!TextUtils.isEmpty(value)) {
                combinedHeaders.put(headerEntry.getKey(), value);
            }
        }
        return combinedHeaders;
    }

    /**
     * Joins non-empty values in list order with commas and no spaces; e.g. values "a", "", "b"
     * give "a,b", and a list of only empty values gives "", which buildHeaders then drops.
     */
    private static String combine(List<isImageFile> factories) {
        StringBuilder combinedHeaders = new StringBuilder();
        int size = factories.size();
        for (int i = 0; i < size; i++) {
            String value = factories.get(i).CampaignStorageManager$storage$2();
            if (!TextUtils.isEmpty(value)) {
                if (combinedHeaders.length() > 0) {
                    combinedHeaders.append(',');
                }
                combinedHeaders.append(value);
            }
        }
        return combinedHeaders.toString();
    }

    @Override
    public String toString() {
        return "LazyHeaders{"
                + "headers="
                + headers
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            // Compares the factory map only, not the cached strings, so equal factories mean equal
            // headers even before valueOf runs.
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    /**
     * Factory that returns the same fixed string every time it is asked.
     */
    static final class StringHeaderFactory implements isImageFile {
        private final String value;

        StringHeaderFactory(String value) {
            this.value = value;
        }

        @Override
        public String CampaignStorageManager$storage$2() {
            return value;
        }

        @Override
        public String toString() {
            return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeaderFactory) {
                StringHeaderFactory other = (StringHeaderFactory) o;
                return value.equals(other.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }

    public static final class Builder {
        private static final Map<String, List<isImageFile>> DEFAULT_HEADERS;

        static {
            // The User-Agent default is added only when http.agent is set and non-empty; otherwise
            // the defaults map is empty.
            String defaultUserAgent = getDefaultUserAgent();
            Map<String, List<isImageFile>> temp = new HashMap<>(2);
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                temp.put(
                        "User-Agent",
                        Collections.<isImageFile>singletonList(
                                new StringHeaderFactory(defaultUserAgent)));
            }
            DEFAULT_HEADERS = Collections.unmodifiableMap(temp);
        }

        private Map<String, List<isImageFile>> headers;
        /**
         * True while headers may be shared (the static defaults or a map given to a built
         * LazyHeaders), so the next change must copy first.
         */
        private boolean copyOnModify;
        /**
         * Stays true until User-Agent is set; while true, adding a User-Agent replaces the default
         * instead of appending to it.
         */
        private boolean isUserAgentDefault;

        public Builder() {
            copyOnModify = true;
            headers = DEFAULT_HEADERS;
            isUserAgentDefault = true;
        }

        public Builder addHeader(String key, String value) {
            return add(key, new StringHeaderFactory(value));
        }

        public Builder add(String key, isImageFile factory) {
            // E.g. on a new builder, addHeader("User-Agent", "x") replaces the default agent, and
            // a second addHeader("User-Agent", "y") then appends, giving "x,y".
            if (isUserAgentDefault && "User-Agent".equalsIgnoreCase(key)) {
                return set(key, factory);
            }

            copyIfNeeded();

            getOrCreateList(key).add(factory);
            return this;
        }

        public Builder set(String key, isImageFile factory) {
            copyIfNeeded();

            // A null factory removes the name entirely; otherwise the name's list is replaced by
            // this single factory.
            if (factory == null) {
                headers.remove(key);
            } else {
                List<isImageFile> factories = getOrCreateList(key);
                factories.clear();
                factories.add(factory);
            }
            if (isUserAgentDefault && "User-Agent".equalsIgnoreCase(key)) {
                isUserAgentDefault = false;
            }
            return this;
        }

        private List<isImageFile> getOrCreateList(String key) {
            List<isImageFile> factories = headers.get(key);
            if (factories == null) {
                factories = new ArrayList<>();
                headers.put(key, factories);
            }
            return factories;
        }

        private void copyIfNeeded() {
            // Must run before any write, because headers may be the unmodifiable defaults map or a
            // map already owned by a built LazyHeaders.
            if (copyOnModify) {
                copyOnModify = false;
                headers = copyHeaders();
            }
        }

        public LazyHeaders build() {
            // Marks the map as handed over, so later builder changes go to a copy and leave the
            // built instance as it was.
            copyOnModify = true;
            return new LazyHeaders(headers);
        }

        /**
         * Copies each list as well as the map, so appending to a list cannot alter the previous
         * owner's lists.
         */
        private Map<String, List<isImageFile>> copyHeaders() {
            Map<String, List<isImageFile>> result = new HashMap<>(headers.size());
            for (Map.Entry<String, List<isImageFile>> entry : headers.entrySet()) {
                List<isImageFile> values = new ArrayList<>(entry.getValue());
                result.put(entry.getKey(), values);
            }
            return result;
        }

        static String getDefaultUserAgent() {
            String defaultUserAgent = System.getProperty("http.agent");
            // Null or empty values are returned unchanged, so the caller's isEmpty check skips
            // them.
            if (TextUtils.isEmpty(defaultUserAgent)) {
                return defaultUserAgent;
            }

            int length = defaultUserAgent.length();
            StringBuilder sb = new StringBuilder(defaultUserAgent.length());
            for (int i = 0; i < length; i++) {
                char c = defaultUserAgent.charAt(i);
                if ((c > '\u001f' || c == '\t') && c < '\u007f') {
                    sb.append(c);
                } else {
                    sb.append('?');
                }
            }
            return sb.toString();
        }
    }
}
