package o;

import com.hivemq.client.internal.util.collections.NodeList;

/**
 * HiveMQ's intrusive linked list ({@code NodeList}) under the name the copies use; {@link invoke} is its node
 * ({@code NodeList.Node}), which {@link BackgroundEntry} extends. Neither declares members of its own.
 */
public class toSizeFCompat<N extends NodeList.Node<N>> extends NodeList<N> {

    public abstract static class invoke<N extends invoke<N>> extends NodeList.Node<N> {
    }
}
