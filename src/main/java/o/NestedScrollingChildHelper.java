package o;

import com.jayway.jsonpath.internal.path.PathTokenFactory;

/**
 * Written for o.NestedScrollFactory: the path's root segment, json-path's RootPathToken.
 */
public final class NestedScrollingChildHelper extends PathSegment {
    public NestedScrollingChildHelper(char splitBy) {
        super(PathTokenFactory.createRootPathToken(splitBy));
    }
}
