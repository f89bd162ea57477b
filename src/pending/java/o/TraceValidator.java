/*
 * Checks whether a trace object is fit to send. First it validates the structure of the trace and
 * its direct children: name, duration, start time, screen-trace frame counts and attributes. Only
 * if the root or a direct child has counters does it then validate every counter key and value.
 * Any nesting below the direct children fails both passes, because the depth limit allows only
 * levels 0 and 1. Any single failure makes isValid return false.
 */
package o;

import com.google.firebase.perf.util.Constants;

import java.util.Iterator;
import java.util.Map;

final class TraceValidator extends mutateConstantState {
    private final onFirstFix target;

    static {
        setCircular.invoke();
    }

    TraceValidator(onFirstFix trace) {
        this.target = trace;
    }

    @Override
    public boolean isValid() {
        if (!validateNode(this.target, 0)) {
            this.target.getName();
            return false;
        }
        // Counter checks run only when the root or one of its direct children reports a counter
        // count above zero. Grandchildren are not consulted for this.
        if (hasPositiveCount(this.target) && !validate(this.target)) {
            this.target.getName();
            return false;
        }
        return true;
    }

    private static boolean hasPositiveCount(onFirstFix trace) {
        if (trace.getCounterCount() > 0) {
            return true;
        }
        Iterator<onFirstFix> it = trace.getChildren().iterator();
        while (it.hasNext()) {
            if (it.next().getCounterCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private boolean validate(onFirstFix trace) {
        return validateCounters(trace, 0);
    }

    private boolean validateCounters(onFirstFix trace, int i) {
        if (trace == null) {
            return false;
        }
        // Depth 0 is the root and depth 1 its children. A grandchild at depth 2 fails, so deeper
        // nesting invalidates the whole trace.
        if (i > 1) {
            return false;
        }
        // Each counter key must pass the trimmed-length rule, and each value must be non-null. The
        // first bad entry stops the check.
        for (Map.Entry<String, Long> entry : trace.getCounters().entrySet()) {
            if (!isValidKey(entry.getKey())) {
                entry.getKey();
                return false;
            }
            if (!isNotNull(entry.getValue())) {
                entry.getValue();
                return false;
            }
        }
        Iterator<onFirstFix> it = trace.getChildren().iterator();
        while (it.hasNext()) {
            if (!validateCounters(it.next(), i + 1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Screen traces are recognised only by the "_st_" name prefix.
     */
    private static boolean isScreenTrace(onFirstFix trace) {
        return trace.getName().startsWith("_st_");
    }

    private static boolean hasFrames(onFirstFix trace) {
        Long l = trace.getCounters().get(Constants.CounterNames.FRAMES_TOTAL.toString());
        // A missing FRAMES_TOTAL counter counts as no frames. A screen trace must report at least
        // one frame to pass.
        return l != null && l.compareTo((Long) 0L) > 0;
    }

    private boolean validateNode(onFirstFix trace, int i) {
        if (trace == null) {
            return false;
        }
        // Uses the same depth limit as validateCounters.
        if (i > 1) {
            return false;
        }
        if (!isValidName(trace.getName())) {
            trace.getName();
            return false;
        }
        if (!hasDuration(trace)) {
            trace.getDuration();
            return false;
        }
        if (!trace.hasStartTime()) {
            return false;
        }
        if (isScreenTrace(trace) && !hasFrames(trace)) {
            trace.getName();
            return false;
        }
        // Children are validated before the parent's attributes, so a bad child fails the trace
        // before its attributes are looked at.
        Iterator<onFirstFix> it = trace.getChildren().iterator();
        while (it.hasNext()) {
            if (!validateNode(it.next(), i + 1)) {
                return false;
            }
        }
        if (!hasNoMarkedEntries(trace.getAttributes())) {
            return false;
        }
        return true;
    }

    private static boolean isValidName(String str) {
        if (str == null) {
            return false;
        }
        String strTrim = str.trim();
        // Measured after trimming: "  " fails as empty, and a name of 101 characters fails, while
        // 100 passes.
        return !strTrim.isEmpty() && strTrim.length() <= 100;
    }

    private static boolean hasDuration(onFirstFix trace) {
        // A zero or negative duration fails, as does a null trace.
        return trace != null && trace.getDuration() > 0;
    }

    private static boolean isValidKey(String str) {
        if (str == null) {
            return false;
        }
        String strTrim = str.trim();
        if (strTrim.isEmpty()) {
            return false;
        }
        return strTrim.length() <= 100;
    }

    private static boolean hasNoMarkedEntries(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Any attribute for which validateAttribute returns a non-null result marks the trace
            // invalid.
            if (mutateConstantState.validateAttribute(entry) != null) {
                return false;
            }
        }
        return true;
    }

    private static boolean isNotNull(Long l) {
        return l != null;
    }
}
