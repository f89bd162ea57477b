package o;

import com.jayway.jsonpath.internal.path.ArrayIndexOperation;
import com.jayway.jsonpath.internal.path.ArraySliceOperation;
import com.jayway.jsonpath.internal.path.PathTokenFactory;

/**
 * Written for o.NestedScrollFactory: an array segment, json-path's slice or index token (one ArrayPathToken class in older json-path).
 */
public final class ArraySegment extends PathSegment {
    public ArraySegment(ArraySliceOperation operation) {
        super(PathTokenFactory.createSliceArrayPathToken(operation));
    }

    public ArraySegment(ArrayIndexOperation operation) {
        super(PathTokenFactory.createIndexArrayPathToken(operation));
    }
}
