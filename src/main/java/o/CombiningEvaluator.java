/*
 * Combines selector evaluators: And matches an element only when every child matches, Or when at
 * least one does, both checking children in list order and stopping at the first decisive result.
 * Matching loops only up to count, not the list size, so any change to evaluators must be followed
 * by updateCount before new entries take part.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;

/**
 * Base combining (and, or) evaluator.
 */
abstract class CombiningEvaluator extends detachFragment {
    final ArrayList<detachFragment> evaluators;
    /**
     * Cached size of evaluators, read by the match loops.
     */
    int count = 0;

    CombiningEvaluator() {
        super();
        evaluators = new ArrayList<>();
    }

    CombiningEvaluator(Collection<detachFragment> evaluators) {
        this();
        this.evaluators.addAll(evaluators);
        updateCount();
    }

    detachFragment peekLast() {
        // Returns null when there are no evaluators.
        return count > 0 ? evaluators.get(count - 1) : null;
    }

    void replaceLast(detachFragment eval) {
        // Requires count > 0, since index -1 makes ArrayList.set throw; the size stays the same,
        // so count needs no update.
        evaluators.set(count - 1, eval);
    }

    void updateCount() {
        count = this.evaluators.size();
    }

    /**
     * Matches when every evaluator matches.
     */
    static final class And extends CombiningEvaluator {
        And(Collection<detachFragment> evaluators) {
            super(evaluators);
        }

        And(detachFragment... evaluators) {
            this(Arrays.asList(evaluators));
        }

        @Override
        public boolean Instrument(Element root, Element element) {
            for (int i = 0; i < count; i++) {
                detachFragment s = evaluators.get(i);
                if (!s.Instrument(root, element))
                    return false;
            }
            // An And with no evaluators matches every element, because the loop never runs.
            return true;
        }

        @Override
        public String toString() {
            return StringUtil.join(evaluators, " ");
        }
    }

    /**
     * Matches when any evaluator matches.
     */
    static final class Or extends CombiningEvaluator {
        /**
         * Create a new Or evaluator whose clauses are the given evaluators.
         * @param evaluators initial OR clauses.
         */
        Or(Collection<detachFragment> evaluators) {
            if (count > 1)
                this.evaluators.add(new And(evaluators));
            else // 0 or 1
                this.evaluators.addAll(evaluators);
            // Brings count up to the list size so the clauses are seen by Instrument.
            updateCount();
        }

        Or(detachFragment... evaluators) {
            this(Arrays.asList(evaluators));
        }

        Or() {
            super();
        }

        public void add(detachFragment e) {
            evaluators.add(e);
            updateCount();
        }

        @Override
        public boolean Instrument(Element root, Element node) {
            for (int i = 0; i < count; i++) {
                detachFragment s = evaluators.get(i);
                if (s.Instrument(root, node))
                    return true;
            }
            // An Or with no evaluators matches nothing.
            return false;
        }

        @Override
        public String toString() {
            return StringUtil.join(evaluators, ", ");
        }
    }
}
