package app;

/** Hears a user row's taps: the row itself and its action. */
public interface UserItemListener {
    void onItemClick(UserItemModel item);

    void onActionClick(UserItemModel item);

    void onClick(UserItemData data);

    void onAction(UserItemData data);
}
