package o;

import android.content.Context;

/** Controls the unread conversations over two sources, in the order given (o.UnreadConversationFactory). */
public final class ConversationController {
    private final Context context;
    private final ConversationSource firstSource;
    private final ConversationSource secondSource;

    public ConversationController(Context context, ConversationSource firstSource, ConversationSource secondSource) {
        this.context = context;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }
}
