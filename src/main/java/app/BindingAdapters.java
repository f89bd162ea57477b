package app;

import android.widget.TextView;

import com.app.dream11.core.service.graphql.api.type.UserType;

/** The user row's adapters: the user type's icon after a text, and a view's tap running an action. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setUserTypeIcon(TextView view, UserType userType, String iconUrl, Float iconSize) {
        o.BindingAdapters.setOfficialTickForCelebrity(view, userType, iconUrl, iconSize);
    }

    public static void setActionHandler(android.view.View view, ActionHandler handler) {
        if (view != null) {
            view.setOnClickListener(handler == null ? null : v -> handler.onAction());
        }
    }
}
