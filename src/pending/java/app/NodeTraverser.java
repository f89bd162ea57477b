package app;

import java.util.Iterator;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.select.NodeFilter;

import o.enqueueAction;
import o.isMenuAvailable;
import o.throwException;

public class NodeTraverser {
    /**
     * Walks the tree without recursion. Each node gets CampaignStorageManager$storage$2 on entry
     * and Instrument on exit, both with its depth below root, where root is 0.
     */
    public static void visit(enqueueAction visitor, throwException root) {
        throwException node = root;
        int depth = 0;
        while (node != null) {
            visitor.CampaignStorageManager$storage$2(node, depth);
            // When $values() is positive, the walk moves to invoke(0), one level deeper.
            if (node.$values() > 0) {
                node = node.invoke(0);
                depth++;
            } else {
                // Climbs through getProducerName while getGraphDescription() is null, exiting each
                // node on the way. The depth > 0 check stops the climb at root.
                while (node.getGraphDescription() == null && depth > 0) {
                    visitor.Instrument(node, depth);
                    node = node.getProducerName();
                    depth--;
                }
                visitor.Instrument(node, depth);
                // The walk ends once root itself is exited, so root's getGraphDescription() is
                // never followed.
                if (node == root) {
                    return;
                } else {
                    node = node.getGraphDescription();
                }
            }
        }
    }

    public static void visitAll(enqueueAction visitor, Elements elements) {
        isMenuAvailable.Instrument(visitor);
        isMenuAvailable.Instrument(elements);
        Iterator<Element> it = elements.iterator();
        while (it.hasNext()) {
            visit(visitor, it.next());
        }
    }

    /**
     * Same walk as visit, steered by the filter result. STOP returns at once, and only CONTINUE
     * descends.
     */
    public static NodeFilter.FilterResult filter(NodeFilter nodeFilter, throwException root) {
        throwException node = root;
        int depth = 0;
        while (node != null) {
            NodeFilter.FilterResult result = nodeFilter.$values();
            if (result == NodeFilter.FilterResult.STOP) {
                return result;
            }
            if (result != NodeFilter.FilterResult.CONTINUE || node.$values() <= 0) {
                while (node.getGraphDescription() == null && depth > 0) {
                    if (result == NodeFilter.FilterResult.CONTINUE || result == NodeFilter.FilterResult.SKIP_CHILDREN) {
                        result = nodeFilter.valueOf();
                        if (result == NodeFilter.FilterResult.STOP) {
                            return result;
                        }
                    }
                    throwException producerName = node.getProducerName();
                    int parentDepth = depth - 1;
                    // The next node was taken before OnnxRuntime() runs on a REMOVE, so the walk
                    // still knows where to go.
                    if (result == NodeFilter.FilterResult.REMOVE) {
                        node.OnnxRuntime();
                    }
                    node = producerName;
                    // The level above restarts as CONTINUE, so it also gets valueOf() when it is
                    // exited.
                    result = NodeFilter.FilterResult.CONTINUE;
                    depth = parentDepth;
                }
                if (result == NodeFilter.FilterResult.CONTINUE || result == NodeFilter.FilterResult.SKIP_CHILDREN) {
                    result = nodeFilter.valueOf();
                    if (result == NodeFilter.FilterResult.STOP) {
                        return result;
                    }
                }
                if (node == root) {
                    return result;
                }
                // Taken before OnnxRuntime() runs, for the same reason as on the climb.
                throwException graphDescription = node.getGraphDescription();
                if (result == NodeFilter.FilterResult.REMOVE) {
                    node.OnnxRuntime();
                }
                node = graphDescription;
            } else {
                node = node.invoke(0);
                depth++;
            }
        }
        return NodeFilter.FilterResult.CONTINUE;
    }

    public static void filterAll(NodeFilter nodeFilter, Elements elements) {
        isMenuAvailable.Instrument(nodeFilter);
        isMenuAvailable.Instrument(elements);
        Iterator<Element> it = elements.iterator();
        // Stops at the first element whose filter returns STOP.
        while (it.hasNext() && filter(nodeFilter, it.next()) != NodeFilter.FilterResult.STOP) {
        }
    }
}
