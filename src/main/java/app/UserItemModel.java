package app;

import com.app.dream11.core.service.graphql.api.type.UserType;

/** A user row's item: its texts, picture, user type and the listener its clicks go to. */
public class UserItemModel {
    private final String label;
    private final String name;
    private final String title;
    private final String imageUrl;
    private final UserType userType;
    private final UserItemListener listener;

    public UserItemModel(String label, String name, String title, String imageUrl, UserType userType, UserItemListener listener) {
        this.label = label;
        this.name = name;
        this.title = title;
        this.imageUrl = imageUrl;
        this.userType = userType;
        this.listener = listener;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public UserType getUserType() {
        return userType;
    }

    public UserItemListener getListener() {
        return listener;
    }
}
