/*
 * Filter node holding a left operand, a relational operator and a right operand, evaluated against
 * a JsonPath predicate context. Evaluation first replaces any operand whose ah$b() is true with
 * the result of evaluating its ah$a() against the context, then looks up a handler for the
 * operator and applies it to both values.
 */
package o;

import com.jayway.jsonpath.Predicate;
import com.jayway.jsonpath.internal.filter.RelationalOperator;

public class RelationalNode extends MenuKt {
    private static final moveToState LOGGER = popBackStack.invoke(RelationalNode.class);
    private final MenuProvider left;
    private final RelationalOperator operator;
    private final MenuProvider right;

    public RelationalNode(MenuProvider operand, RelationalOperator relationalOperator, MenuProvider operand2) {
        this.left = operand;
        this.operator = relationalOperator;
        this.right = operand2;
        // toString runs here for trace logging, so left must be non-null, and right must be
        // non-null too unless the operator is EXISTS.
        LOGGER.trace("ExpressionNode {}", toString());
    }

    @Override
    public String toString() {
        // EXISTS prints only the left operand, such as @.name, while other operators give a form
        // like @.price > 10.
        if (this.operator == RelationalOperator.EXISTS) {
            return this.left.toString();
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.left.toString());
        stringBuilder.append(" ");
        stringBuilder.append(this.operator.toString());
        stringBuilder.append(" ");
        stringBuilder.append(this.right.toString());
        return stringBuilder.toString();
    }

    @Override
    public boolean CampaignStorageManager$storage$2(Predicate.PredicateContext evaluationContext) {
        MenuProvider operand = this.left;
        MenuProvider operand2 = this.right;
        // Resolved values go into locals and the fields stay unchanged, so the same node can be
        // evaluated against other contexts.
        if (this.left.ah$b()) {
            operand = this.left.ah$a().CampaignStorageManager$storage$2(evaluationContext);
        }
        if (this.right.ah$b()) {
            operand2 = this.right.ah$a().CampaignStorageManager$storage$2(evaluationContext);
        }
        MenuItemCompat$OnActionExpandListener forOperator = MenuItemCompat$1.$values(this.operator);
        boolean z = false;
        // An operator with no handler makes the node false instead of throwing.
        if (forOperator == null) {
            return false;
        }
        if (forOperator.Instrument(operand, operand2, evaluationContext)) {
            z = true;
        }
        return z;
    }
}
