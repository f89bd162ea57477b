package com.instabug.library.internal.filestore;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the span directories (the running one and the old ones) named by the given session ids.
 */
public final class SessionIdsSelector implements MultiSpanSelector {
    private final List sessionIds;

    public SessionIdsSelector(List sessionIds) {
        this.sessionIds = sessionIds;
    }

    @Override
    public Object invoke(Object input) {
        List spans = new ArrayList();
        for (Object span : (List) new AllSpansSelector().invoke(input)) {
            if (this.sessionIds.contains(((Directory) span).getName())) {
                spans.add(span);
            }
        }
        return spans;
    }
}
