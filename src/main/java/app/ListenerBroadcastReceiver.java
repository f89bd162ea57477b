package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver a ListenerRegistry registers while it has listeners: each broadcast goes to the
 * registry's handleIntent.
 */
final class ListenerBroadcastReceiver extends BroadcastReceiver {
    private final ListenerRegistry registry;

    ListenerBroadcastReceiver(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registry.handleIntent(context, intent);
    }
}
