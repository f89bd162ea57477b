package com.fentavio.storyly.storylypresenter.storylylayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o.TickRunnable;

/**
 * Stand-in for the stories SDK's (unserved) video layer `s`: while started it reports the time its
 * player has played, in milliseconds, to [onElapsed] on each tick.
 */
public class s extends FrameLayout {
    /** The layer's player, if any. */
    public Player values;
    /** Time played so far, in milliseconds. */
    public long BuildConfig;
    private final Function1<Long, Unit> onElapsed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TickRunnable ticker = new TickRunnable(this);

    public s(Context context, Player player, Function1<Long, Unit> onElapsed) {
        super(context);
        this.values = player;
        this.onElapsed = onElapsed;
    }

    public Function1<Long, Unit> ah$a() {
        return onElapsed;
    }

    public static Handler valueOf(s layer) {
        return layer.handler;
    }

    public void start() {
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    public void stop() {
        handler.removeCallbacks(ticker);
    }
}
