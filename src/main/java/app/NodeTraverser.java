/*
 * Walks jsoup node trees depth-first without recursion, keeping a depth counter that is 0 at the
 * root. visit calls the visitor's head on entering each node and tail on leaving it. filter does
 * the same with a NodeFilter, whose result decides whether to descend, skip children, remove a
 * node or stop the whole walk. The All variants run these over each element of an Elements list in
 * order, and filterAll ends early on STOP.
 */
package app;

import java.util.Iterator;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.select.NodeFilter;

import org.jsoup.helper.Validate;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public class NodeTraverser {
    public static void visit(NodeVisitor visitor, Node root) {
        Node node = root;
        int depth = 0;
        while (node != null) {
            visitor.head(node, depth);
            if (node.childNodeSize() > 0) {
                node = node.childNode(0);
                depth++;
            } else {
                // Climbs back up while the current node is the last of its siblings, calling tail
                // on each node it leaves. The depth > 0 test stops the climb at the root, so the
                // walk never rises above it.
                while (node.nextSibling() == null && depth > 0) {
                    visitor.tail(node, depth);
                    node = node.parentNode();
                    depth--;
                }
                visitor.tail(node, depth);
                // Once root has had its tail call, the subtree is finished. Root's own siblings
                // are never visited.
                if (node == root) {
                    return;
                } else {
                    node = node.nextSibling();
                }
            }
        }
    }

    public static void visitAll(NodeVisitor visitor, Elements elements) {
        Validate.notNull(visitor);
        Validate.notNull(elements);
        Iterator<Element> it = elements.iterator();
        while (it.hasNext()) {
            visit(visitor, it.next());
        }
    }

    public static NodeFilter.FilterResult filter(NodeFilter nodeFilter, Node root) {
        Node node = root;
        int depth = 0;
        while (node != null) {
            NodeFilter.FilterResult result = nodeFilter.head(node, depth);
            if (result == NodeFilter.FilterResult.STOP) {
                return result;
            }
            // Any result other than CONTINUE, or a node with no children, means the walk does not
            // descend. After this, SKIP_CHILDREN and CONTINUE get a tail call, while SKIP_ENTIRELY
            // and REMOVE do not.
            if (result != NodeFilter.FilterResult.CONTINUE || node.childNodeSize() <= 0) {
                while (node.nextSibling() == null && depth > 0) {
                    if (result == NodeFilter.FilterResult.CONTINUE || result == NodeFilter.FilterResult.SKIP_CHILDREN) {
                        result = nodeFilter.tail(node, depth);
                        if (result == NodeFilter.FilterResult.STOP) {
                            return result;
                        }
                    }
                    // The parent is read before remove, because jsoup's remove unlinks the node
                    // from its parent.
                    Node producerName = node.parentNode();
                    int parentDepth = depth - 1;
                    if (result == NodeFilter.FilterResult.REMOVE) {
                        node.remove();
                    }
                    node = producerName;
                    // The parent was entered with CONTINUE, so resetting the result here makes the
                    // next pass give it its tail call.
                    result = NodeFilter.FilterResult.CONTINUE;
                    depth = parentDepth;
                }
                if (result == NodeFilter.FilterResult.CONTINUE || result == NodeFilter.FilterResult.SKIP_CHILDREN) {
                    result = nodeFilter.tail(node, depth);
                    if (result == NodeFilter.FilterResult.STOP) {
                        return result;
                    }
                }
                if (node == root) {
                    return result;
                }
                // The next sibling is taken before a REMOVE unlinks the node, so the walk can
                // still move on.
                Node graphDescription = node.nextSibling();
                if (result == NodeFilter.FilterResult.REMOVE) {
                    node.remove();
                }
                node = graphDescription;
            } else {
                node = node.childNode(0);
                depth++;
            }
        }
        return NodeFilter.FilterResult.CONTINUE;
    }

    public static void filterAll(NodeFilter nodeFilter, Elements elements) {
        Validate.notNull(nodeFilter);
        Validate.notNull(elements);
        Iterator<Element> it = elements.iterator();
        // The loop has an empty body: the condition both runs each filter and stops at the first
        // STOP result.
        while (it.hasNext() && filter(nodeFilter, it.next()) != NodeFilter.FilterResult.STOP) {
        }
    }
}
