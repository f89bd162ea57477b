package o;

import com.jayway.jsonpath.internal.path.PathToken;

/**
 * Written for o.NestedScrollFactory (a copy of json-path's PathTokenFactory): a path segment, which is
 * json-path's PathToken; the segment holds the served token that json-path's own factory made.
 */
public abstract class PathSegment {
    public final PathToken token;

    protected PathSegment(PathToken token) {
        this.token = token;
    }
}
