/*
 * Trace-section helpers built on Systrace. begin with a name returns a section that collects
 * key-value args for its label. begin with only a tag returns a section that ignores args.
 */
package o;

import com.facebook.systrace.Systrace;

import java.util.ArrayList;
import java.util.List;

public final class TraceSections {
    /**
     * When this is false, or when no args were added, the label is just the section name.
     */
    public static Boolean verbose = false;

    public static abstract class Section {
        public abstract Section addArg(String key, int value);

        public abstract Section addArg(String key, Object value);

        public abstract void end();
    }

    public static Section begin(long tag, String sectionName) {
        return new RealSection(tag, sectionName);
    }

    public static Section begin(long tag) {
        return new NoOpSection(tag);
    }

    static class NoOpSection extends Section {
        public NoOpSection(long tag) {
        }

        @Override
        public void end() {
            Systrace.endSection(Systrace.TRACE_TAG_REACT_JAVA_BRIDGE);
        }

        @Override
        public Section addArg(String key, int value) {
            return this;
        }

        @Override
        public Section addArg(String key, Object value) {
            return this;
        }
    }

    static class RealSection extends Section {
        /**
         * Each entry is stored as "key: value". Ints and objects are both converted with
         * String.valueOf, so a null object becomes "null".
         */
        private List<String> args = new ArrayList<>();
        private String name;

        public RealSection(long tag, String name) {
            this.name = name;
        }

        /**
         * When verbose is on, the label is the name plus the args joined by ", " in parentheses.
         * Name "load" with args "id: 3" and "n: 2" gives "load (id: 3, n: 2)". The label goes to
         * Systrace under the bridge tag.
         */
        @Override
        public void end() {
            String str;
            StringBuilder sb = new StringBuilder();
            sb.append(this.name);
            if (!TraceSections.verbose.booleanValue() || this.args.size() <= 0) {
                str = "";
            } else {
                str = " (" + android.text.TextUtils.join(", ", this.args) + ")";
            }
            sb.append(str);
            Systrace.beginSection(Systrace.TRACE_TAG_REACT_JAVA_BRIDGE, sb.toString());
        }

        @Override
        public Section addArg(String key, Object value) {
            appendArg(key, String.valueOf(value));
            return this;
        }

        @Override
        public Section addArg(String key, int value) {
            appendArg(key, String.valueOf(value));
            return this;
        }

        private void appendArg(String key, String value) {
            this.args.add(key + ": " + value);
        }
    }
}
