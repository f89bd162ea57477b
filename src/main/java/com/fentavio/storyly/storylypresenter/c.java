package com.fentavio.storyly.storylypresenter;

/**
 * Written for o.KeyedItemDiffCallback (the rows' diff, first-commit ItemDiffCallback.2), which
 * holds a {@code c._2} as its config and checks it as a {@code c.Instrument}: the two types its
 * callers name, with no members (none is called).
 */
public final class c {
    private c() {
    }

    public interface Instrument {
    }

    public interface _2 extends Instrument {
    }
}
