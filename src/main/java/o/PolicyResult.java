package o;

import java.util.Map;

/** What a {@link CtPolicy} decides: trusted, or failed and why. Each keeps the SCT results it judged. */
public abstract class PolicyResult {
    private final Map<String, ? extends SctResult> scts;

    PolicyResult(Map<String, ? extends SctResult> scts) {
        this.scts = scts;
    }

    public Map<String, ? extends SctResult> getScts() {
        return scts;
    }

    public abstract static class Success extends PolicyResult {
        Success(Map<String, ? extends SctResult> scts) {
            super(scts);
        }

        /** Enough valid SCTs from enough operators. */
        public static final class Trusted extends Success {
            public Trusted(Map<String, ? extends SctResult> scts) {
                super(scts);
            }

            @Override
            public String toString() {
                return "Success: SCT trusted logs " + getScts();
            }
        }
    }

    public abstract static class Failure extends PolicyResult {
        private final int minimum;

        Failure(Map<String, ? extends SctResult> scts, int minimum) {
            super(scts);
            this.minimum = minimum;
        }

        public int getMinimum() {
            return minimum;
        }

        /** Fewer valid SCTs than the certificate's lifetime requires. */
        public static final class TooFewScts extends Failure {
            public TooFewScts(Map<String, ? extends SctResult> scts, int minSctCount) {
                super(scts, minSctCount);
            }

            @Override
            public String toString() {
                return "Failure: Too few SCTs are trusted, " + getMinimum() + " needed " + getScts();
            }
        }

        /** The valid SCTs come from fewer distinct log operators than required. */
        public static final class TooFewOperators extends Failure {
            public TooFewOperators(Map<String, ? extends SctResult> scts, int minOperatorCount) {
                super(scts, minOperatorCount);
            }

            @Override
            public String toString() {
                return "Failure: Too few distinct operators, " + getMinimum() + " needed " + getScts();
            }
        }
    }
}
