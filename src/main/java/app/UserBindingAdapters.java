package app;

import android.widget.TextView;

import com.app.dream11.core.service.graphql.api.type.UserType;

/** The user data row's adapters: the user type's icon after the name, and a view's tap running a callback. */
public final class UserBindingAdapters {
    private UserBindingAdapters() {
    }

    public static void bindTime(TextView view, UserType type, String iconUrl, float iconSize) {
        BindingAdapters.setUserTypeIcon(view, type, iconUrl, iconSize);
    }

    public static void bindCallback(android.view.View view, NoArgCallback callback) {
        if (view != null) {
            view.setOnClickListener(callback == null ? null : v -> callback.invoke());
        }
    }
}
