/*
 * Evaluates a rule written in postfix order with a stack. Each non-operator token is pushed as it
 * stands. Each operator token pops two entries and pushes a synthetic token holding "true" or
 * "false" as its result. The rule holds only when exactly one entry is left and its result reads
 * true. Any malformed shape gives false rather than an exception: an empty list, too few operands,
 * an unknown operator, or leftover entries.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Evaluates a postfix list of rule tokens. Operator tokens combine the two topmost
 * results on the stack with AND or OR.
 */
public class RuleEngine
{
    /**
     * A token's kind is read from its value field, so value must be non-null; the AND or OR choice
     * lives in operator.
     */
    public static boolean isOperator(final RuleToken ruleToken) {
        return ruleToken.value.equals("OPERATOR");
    }
    
    /**
     * Example: [A with result "true", B with result "false", operator AND] pops B then A and
     * pushes "false", so the call returns false. Pop order does not affect the outcome, since AND
     * and OR are symmetric.
     */
    public static boolean evaluate(final List<RuleToken> list) {
        final Stack<RuleToken> stack = new Stack<RuleToken>();
        if (list.size() == 0) {
            return false;
        }
        final Iterator<RuleToken> iterator = list.iterator();
        while (iterator.hasNext()) {
            final RuleToken token = iterator.next();
            if (isOperator(token)) {
                // An operator with fewer than two entries below it means the postfix order is
                // broken, so the whole rule fails.
                if (stack.size() < 2) {
                    return false;
                }
                final RuleToken first = stack.pop();
                final RuleToken second = stack.pop();
                final String operator = token.operator;
                final boolean equals = operator.equals("OR");
                boolean b2 = false;
                final boolean b = false;
                if (equals) {
                    boolean b3 = b;
                    // Boolean.parseBoolean ignores case and treats null as false, so an operand
                    // whose result is "TRUE" counts as true here.
                    if (Boolean.parseBoolean(first.result)) {
                        b3 = true;
                    }
                    boolean b4 = b3;
                    if (Boolean.parseBoolean(second.result)) {
                        b4 = true;
                    }
                    stack.push(new RuleToken("Evaluated", null, null, null, String.valueOf(b4), null));
                }
                else {
                    // An operator token whose operator is neither OR nor AND fails the whole rule
                    // instead of being skipped.
                    if (!operator.equals("AND")) {
                        return false;
                    }
                    boolean b5 = b2;
                    if (Boolean.parseBoolean(first.result)) {
                        b5 = b2;
                        if (Boolean.parseBoolean(second.result)) {
                            b5 = true;
                        }
                    }
                    stack.push(new RuleToken("Evaluated", null, null, null, String.valueOf(b5), null));
                }
            }
            else {
                stack.push(token);
            }
        }
        // Two operands with no operator between them leave two entries, so the rule fails.
        if (stack.size() != 1) {
            return false;
        }
        final RuleToken last = stack.pop();
        final String result = last.result;
        // Unlike the operator steps, the final check needs the exact lowercase text: a lone
        // operand with result "TRUE" or null gives false.
        return result != null && (result.equals("true") || last.result.equals("false")) && Boolean.parseBoolean(last.result);
    }
}
