package o;

import com.jayway.jsonpath.Predicate;
import com.jayway.jsonpath.internal.path.PathTokenFactory;

import java.util.Collection;

/**
 * Written for o.NestedScrollFactory: a filter segment, json-path's PredicatePathToken.
 */
public final class NestedScrollingChild2 extends PathSegment {
    public NestedScrollingChild2(Collection<Predicate> predicates) {
        super(PathTokenFactory.createPredicatePathToken(predicates));
    }

    public NestedScrollingChild2(Predicate predicate) {
        super(PathTokenFactory.createPredicatePathToken(predicate));
    }
}
