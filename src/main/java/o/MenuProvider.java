package o;

import com.jayway.jsonpath.Predicate;
import com.jayway.jsonpath.internal.filter.ValueNode;

/**
 * Written for o.RelationalNode: a filter operand, json-path's ValueNode, which it holds; ah$b is its
 * isPathNode, ah$a its asPathNode.
 */
public final class MenuProvider {
    public final ValueNode node;

    public MenuProvider(ValueNode node) {
        this.node = node;
    }

    public boolean ah$b() {
        return this.node.isPathNode();
    }

    public PathOperand ah$a() {
        return new PathOperand(this.node);
    }

    @Override
    public String toString() {
        return this.node.toString();
    }

    /** The operand as json-path's PathNode: CampaignStorageManager$storage$2 is its evaluate. */
    public static final class PathOperand {
        private final ValueNode node;

        PathOperand(ValueNode node) {
            this.node = node;
        }

        public MenuProvider CampaignStorageManager$storage$2(Predicate.PredicateContext context) {
            return new MenuProvider(this.node.asPathNode().evaluate(context));
        }
    }
}
