package app;

import com.app.dream11.core.service.graphql.api.type.UserType;

/** A user row's data: its texts, picture, user type and the listener its clicks go to. */
public class UserItemData {
    private final String title;
    private final String subtitle;
    private final String name;
    private final String description;
    private final String imageUrl;
    private final UserType type;
    private final UserItemListener listener;

    public UserItemData(String title, String subtitle, String name, String description, String imageUrl, UserType type,
            UserItemListener listener) {
        this.title = title;
        this.subtitle = subtitle;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.type = type;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public UserType getType() {
        return type;
    }

    public UserItemListener getListener() {
        return listener;
    }
}
