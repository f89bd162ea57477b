package o;

import com.jayway.jsonpath.internal.path.PathTokenFactory;

/**
 * Written for o.NestedScrollFactory: the wildcard segment, json-path's WildcardPathToken.
 */
public final class AnySegment extends PathSegment {
    public AnySegment() {
        super(PathTokenFactory.createWildCardPathToken());
    }
}
