package com.fentavio.storyly.storylypresenter.storylylayer;

/**
 * Stand-in for the stories SDK's (unserved) layer `q1`, of which only a static tap handler is
 * called: a tap runs the action set for it, if any.
 */
public final class q1 {
    public static Runnable onTap;

    private q1() {
    }

    public static void ah$a() {
        Runnable action = onTap;
        if (action != null) {
            action.run();
        }
    }
}
