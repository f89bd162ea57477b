package o;

import com.jayway.jsonpath.internal.filter.Evaluator;
import com.jayway.jsonpath.internal.filter.EvaluatorFactory;
import com.jayway.jsonpath.internal.filter.RelationalOperator;

/**
 * Written for o.RelationalNode: json-path's EvaluatorFactory, whose createEvaluator is the copy's renamed
 * $values.
 */
public final class MenuItemCompat$1 {
    private MenuItemCompat$1() {
    }

    /** The operator's evaluator, or null where json-path has none. */
    public static MenuItemCompat$OnActionExpandListener $values(RelationalOperator operator) {
        final Evaluator evaluator = EvaluatorFactory.createEvaluator(operator);
        if (evaluator == null) {
            return null;
        }
        return (left, right, context) -> evaluator.evaluate(left.node, right.node, context);
    }
}
