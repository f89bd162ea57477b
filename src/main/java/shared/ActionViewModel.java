/*
 * A plain holder for one notification-style action: its identifier, title, icon, the two pending
 * intents to fire, and the visible and dismissed flags. Callers fill it through the setters and
 * read it back through the getters. It does no validation or notification of its own, so every
 * field can be null until a caller sets it.
 */
package shared;

import android.app.PendingIntent;

import androidx.lifecycle.ViewModel;

import android.graphics.drawable.Icon;

public class ActionViewModel extends ViewModel {
    public PendingIntent actionIntent;
    public PendingIntent contentIntent;
    public Icon icon;
    public String id;
    public String title;
    /**
     * Both flags start false, so a newly created model counts as neither shown nor dismissed until
     * a caller sets them.
     */
    public boolean dismissed = false;
    public boolean visible = false;

    public String getId() {
        return this.id;
    }

    public PendingIntent getActionIntent() {
        return this.actionIntent;
    }

    public boolean isDismissed() {
        return this.dismissed;
    }

    public Icon getIcon() {
        return this.icon;
    }

    public void setId(String str) {
        this.id = str;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public PendingIntent getContentIntent() {
        return this.contentIntent;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setActionIntent(PendingIntent pendingIntent) {
        this.actionIntent = pendingIntent;
    }

    public void setContentIntent(PendingIntent pendingIntent) {
        this.contentIntent = pendingIntent;
    }

    public void setDismissed(boolean z) {
        this.dismissed = z;
    }

    public void setVisible(boolean z) {
        this.visible = z;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }
}
