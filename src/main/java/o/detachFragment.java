package o;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

/**
 * Written for o.CombiningEvaluator: the base of its selector clauses (jsoup's {@code Evaluator}),
 * whose one abstract test {@link #Instrument(Element, Element)} tells whether an element matches
 * below the given root. It is a jsoup {@link Evaluator} too, so jsoup's selection runs it.
 */
public abstract class detachFragment extends Evaluator {
    protected detachFragment() {
    }

    public abstract boolean Instrument(Element root, Element element);

    @Override
    public boolean matches(Element root, Element element) {
        return Instrument(root, element);
    }
}
