/*
 * Builds a keyed tree of nodes through nested blocks. A Builder runs its block during
 * construction, so add calls made inside the block fill that builder's map before the constructor
 * returns. Nested builders run their own blocks first, which makes the tree grow depth-first.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public abstract class DataNode {
    private DataNode() {
    }

    public DataNode(byte b) {
        this();
    }

    public static final class EmptyNode extends DataNode {
        public EmptyNode() {
            super((byte) 0);
        }
    }

    public static final class Literal extends DataNode {
        public Literal(String str) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(str, "value");
        }
    }

    public static final class Sequence extends DataNode {
        public Sequence(DataNode... nodes) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(nodes, "ip");
        }
    }

    public static final class Builder extends DataNode {
        /**
         * Children by key in no defined order; putting a key twice replaces the earlier child, so
         * the last add wins.
         */
        private final HashMap<String, DataNode> nodes = new HashMap<>();

        public Builder(Function1<? super DataNode.Builder, Unit> block) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(block, "funct");
            // Field initializers run right after super, so the map already exists when the block
            // calls the add methods on this builder.
            block.invoke(this);
        }

        public final EmptyNode addEmpty(String str, int i) {
            Intrinsics.checkNotNullParameter(str, "key");
            EmptyNode node = new EmptyNode();
            ((Map) this.nodes).put(str, node);
            return node;
        }

        public final Literal addLiteral(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "key");
            Intrinsics.checkNotNullParameter(str2, "value");
            Literal node = new Literal(str2);
            ((Map) this.nodes).put(str, node);
            return node;
        }

        public final Builder addNode(String str, Function1<? super DataNode.Builder, Unit> block) {
            Intrinsics.checkNotNullParameter(str, "key");
            Intrinsics.checkNotNullParameter(block, "value");
            // The child's block has fully run by the time the child is stored, so an attached
            // subtree is already complete.
            Builder node = new Builder(block);
            ((Map) this.nodes).put(str, node);
            return node;
        }

        public final Sequence addSequence(String str, DataNode... nodes) {
            Intrinsics.checkNotNullParameter(str, "key");
            Intrinsics.checkNotNullParameter(nodes, "values");
            // Arrays.copyOf hands the Sequence a fresh array of the same length instead of the
            // caller's varargs array.
            Sequence node = new Sequence(Arrays.copyOf(nodes, nodes.length));
            ((Map) this.nodes).put(str, node);
            return node;
        }
    }
}
