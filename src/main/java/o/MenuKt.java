package o;

import com.jayway.jsonpath.Predicate;
import com.jayway.jsonpath.internal.filter.ExpressionNode;

/**
 * Written for o.RelationalNode (a copy of json-path's RelationalExpressionNode): a filter expression node,
 * json-path's ExpressionNode, whose apply is the copy's renamed CampaignStorageManager$storage$2.
 */
public abstract class MenuKt extends ExpressionNode {
    public abstract boolean CampaignStorageManager$storage$2(Predicate.PredicateContext context);

    @Override
    public boolean apply(Predicate.PredicateContext context) {
        return CampaignStorageManager$storage$2(context);
    }
}
