/*
 * Pages through a channel's message changelog, applying each page to the local cache and handing
 * it to an optional handler. run() takes a starting token or timestamp from the TokenDataSource
 * and loops on getMessageChangeLogsBlocking(), feeding each response's token into the next
 * request. An error with code 400111 makes the loop invalidate the token, fetch a new one and
 * retry, up to three such errors per run. The lifecycle goes to RUNNING on entry and to DONE or
 * DISPOSED when the loop exits.
 */
package com.sendbird.android.internal.caching.sync;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.exception.SendbirdInvalidArgumentsException;
import com.sendbird.android.internal.channel.ChannelManager;
import com.sendbird.android.internal.handler.TokenDataSource;
import com.sendbird.android.internal.handler.TokenDataSourceKt;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.api.message.MessageChangeLogRequest;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.Response;
import com.sendbird.android.message.ReplyType;
import com.sendbird.android.params.MessageChangeLogsParams;
import com.sendbird.android.params.common.MessagePayloadFilter;
import com.google.gson.JsonObject;

import kotlin.NoWhenBranchMatchedException;

import o.ClassTags;
import o.ParamChecks;

public final class MessageChangeLogsSync extends BaseSync<MessageChangeLogsResult> {
    private final BaseChannel channel;
    private final MessageChangeLogsParams params;
    private final TokenDataSource tokenDataSource;
    /**
     * Counts 400111 errors within one run(); reset at the start of each run and never reset after
     * a successful page, so the limit covers the whole run.
     */
    private int retryCount;

    public MessageChangeLogsSync(
            SendbirdContext context,
            ChannelManager channelManager,
            BaseChannel channel,
            MessageChangeLogsParams params,
            TokenDataSource tokenDataSource
    ) {
        // The third argument is unused here and is passed as null.
        super(context, channelManager, null);

        ParamChecks.checkNotNull(context, "context");
        ParamChecks.checkNotNull(channelManager, "channelManager");
        ParamChecks.checkNotNull(channel, "channel");
        ParamChecks.checkNotNull(params, "params");
        ParamChecks.checkNotNull(tokenDataSource, "tokenDataSource");

        this.channel = channel;
        this.params = params;
        this.tokenDataSource = tokenDataSource;
    }

    @Override
    public String getTag() {
        String tag = ClassTags.resolve(this.getClass()).tag();
        // Falls back to an empty string so callers never get a null tag.
        return tag != null ? tag : "";
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized void run(RunLoopHandler<MessageChangeLogsResult> handler) throws SendbirdException {
        retryCount = 0;

        Logger.dev(">> MessageChangeLogsSync::run() " + this);

        changeLifecycle(SyncLifeCycle.RUNNING);

        // This is the only read of the starting position; every later value comes from a response
        // token or from a refresh after a 400111 error.
        Either tokenOrTs = TokenDataSourceKt.getTokenOrTs(tokenDataSource);
        if (tokenOrTs == null) {
            // Returns without a request, leaving the lifecycle as RUNNING.
            return;
        }

        boolean hasMore = true;

        try {
            // The loop stops when the server reports no more pages, when the token comes back
            // empty, or when shouldContinueLoading() turns false.
            while (hasMore && shouldContinueLoading()) {
                Logger.dev("retryCount: " + retryCount);

                // A negative timestamp is rejected before any request; it sits outside the inner
                // try, so it is thrown straight out rather than retried.
                if (tokenOrTs instanceof Either.Right &&
                        ((Number) ((Either.Right) tokenOrTs).getValue()).longValue() < 0L) {
                    String msg = "ts should not be a negative value.";
                    SendbirdInvalidArgumentsException exception = new SendbirdInvalidArgumentsException(msg);
                    Logger.w(exception.getMessage());
                    throw exception;
                }

                MessageChangeLogsResult result;

                try {
                    result = getMessageChangeLogsBlocking(
                            channel,
                            tokenOrTs,
                            params.getMessagePayloadFilter(),
                            params.getReplyType()
                    );
                    // Later requests always resume from the returned token, even if the loop
                    // started from a timestamp.
                    tokenOrTs = new Either.Left<>(result.getToken());

                    // An empty token gives nothing to resume from, so paging stops even when the
                    // server still reports hasMore as true.
                    if (result.getToken().length() == 0) {
                        Logger.dev("token is [" + result.getToken() + "]. turning off hasMore (actual " + result.getHasMore() + ").");
                        hasMore = false;
                    } else {
                        hasMore = result.getHasMore();
                    }
                } catch (Exception e) {
                    Logger.dev("message changelog api error: " + e);

                    SendbirdException sbe = e instanceof SendbirdException
                            ? (SendbirdException)e
                            : null;
                    // Any other failure, including a non-Sendbird exception, is wrapped in a new
                    // SendbirdException and ends the run.
                    if (sbe == null || sbe.getCode() != 400111) {
                        throw new SendbirdException(e);
                    }

                    // The token is invalidated first so the refreshed value can fall back to the
                    // default timestamp instead of returning the rejected token.
                    tokenDataSource.invalidateToken();
                    tokenOrTs = TokenDataSourceKt.getTokenOrTs(tokenDataSource);
                    if (tokenOrTs == null) {
                        throw sneakyThrow(e);
                    }

                    // For example, three 400111 errors in a row bring the count to 1, 2 and then
                    // 3, and the third is rethrown, so at most three such requests run.
                    ++retryCount;
                    if (retryCount >= 3) {
                        Logger.dev("exceeded max retry count.");
                        throw sneakyThrow(e);
                    }

                    // Retry with the refreshed token or timestamp.
                    continue;
                }

                if (handler != null) {
                    // Called once per fetched page; a retried request produces no call.
                    handler.onNext(result);
                }
            }
        } finally {
            // hasMore is still true if the loop stopped on shouldContinueLoading() or on an
            // exception, so those exits end as DISPOSED; only a finished changelog reaches DONE.
            if (hasMore) {
                changeLifecycle(SyncLifeCycle.DISPOSED);
            } else {
                changeLifecycle(SyncLifeCycle.DONE);
            }
        }

        Logger.dev("retryCount: " + retryCount);
    }

    private MessageChangeLogsResult getMessageChangeLogsBlocking(
            BaseChannel channel,
            Either<String, Long> tokenOrTs,
            MessagePayloadFilter messagePayloadFilter,
            ReplyType replyType
    ) throws Exception {
        // Uses the BACK_SYNC client type and the payload filter and reply type from the params.
        Response<JsonObject> response = requestOrThrow(
                new MessageChangeLogRequest(
                        channel.isOpenChannel(),
                        channel.getUrl(),
                        tokenOrTs,
                        messagePayloadFilter,
                        replyType,
                        OkHttpType.BACK_SYNC
                )
        );

        if (response instanceof Response.Success) {
            MessageChangeLogsResult result = MessageChangeLogsResult.Companion.newInstance(
                    getContext(),
                    getChannelManager(),
                    channel,
                    (JsonObject) ((Response.Success) response).getValue()
            );

            // Updated messages are upserted for every channel, while deletions below apply only
            // when the channel supports message caching.
            getChannelManager().getChannelCacheManager$sendbird_release().upsertMessagesAndNotify(
                    channel,
                    result.getUpdatedMessages()
            );

            if (channel.isMessageCacheSupported$sendbird_release()) {
                getChannelManager().getChannelCacheManager$sendbird_release().deleteMessagesByIds(
                        channel.getUrl(),
                        result.getDeletedMessageIds()
                );
            }

            return result;
        }
        if (response instanceof Response.Failure) {
            // The failure's own exception is thrown, so run() sees it and can check its code.
            throw ((Response.Failure) response).getE();
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    protected void checkValid() throws SendbirdException {
        super.checkValid();

        Logger.dev(">> MessageChangeLogsSync::checkValid()");

        CharSequence token = tokenDataSource.getToken();
        if (token == null || token.length() == 0) {
            Long defaultTimestamp = tokenDataSource.getDefaultTimestamp();
            // A null default timestamp counts as -1, so with no token both null and 0 fail here,
            // whereas run() rejects only negative timestamps.
            if ((defaultTimestamp != null ? defaultTimestamp : -1L) <= 0L) {
                Logger.dev("token is null or empty (" +
                        tokenDataSource.getToken() +
                        ") and defaultTimestamp is less than 0 (" +
                        tokenDataSource.getDefaultTimestamp() +
                        ")."
                );

                // Uses the same code that run() treats as retryable.
                throw new SendbirdException("Invalid token and ts", 400111);
            }
        }
    }

    @Override
    public String toString() {
        // Prints the channel URL rather than the whole channel, followed by the base class's text.
        return "MessageChangeLogsSync"
                + "(channel=" + channel.getUrl()
                + ", params=" + params
                + ", tokenDataSource=" + tokenDataSource + ") "
                + super.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
