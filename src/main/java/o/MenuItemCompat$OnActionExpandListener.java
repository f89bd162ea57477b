package o;

import com.jayway.jsonpath.Predicate;

/**
 * Written for o.RelationalNode: a relational operator's evaluator, json-path's Evaluator, whose evaluate is
 * the copy's renamed Instrument.
 */
public interface MenuItemCompat$OnActionExpandListener {
    boolean Instrument(MenuProvider left, MenuProvider right, Predicate.PredicateContext context);
}
