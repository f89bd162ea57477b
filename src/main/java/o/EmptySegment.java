package o;

import com.jayway.jsonpath.internal.path.PathTokenFactory;

/**
 * Written for o.NestedScrollFactory: the deep-scan segment, json-path's ScanPathToken.
 */
public final class EmptySegment extends PathSegment {
    public EmptySegment() {
        super(PathTokenFactory.crateScanToken());
    }
}
