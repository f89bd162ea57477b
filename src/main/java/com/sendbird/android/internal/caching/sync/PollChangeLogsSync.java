/*
 * Pages through a channel's poll changelog and writes each page's updated polls into the cached
 * messages. run() first checks that there is a token or a usable default timestamp; without one it
 * marks the sync DONE and sends no request. Otherwise it loops like the message changelog sync:
 * each response token drives the next request, a 400111 error refreshes the token and retries up
 * to three times in one run, and the lifecycle ends as DONE or DISPOSED.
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
import com.sendbird.android.internal.network.commands.api.message.PollChangeLogsRequest;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.Response;
import com.google.gson.JsonObject;

import kotlin.NoWhenBranchMatchedException;

import o.ClassTags;
import o.ParamChecks;

public final class PollChangeLogsSync extends BaseSync<PollChangeLogsResult> {
    private final BaseChannel channel;
    private final TokenDataSource tokenDataSource;
    /**
     * Counts 400111 errors in the current run(); reset on entry, not after a successful page.
     */
    private int retryCount;

    public PollChangeLogsSync(
            SendbirdContext context,
            ChannelManager channelManager,
            BaseChannel channel,
            TokenDataSource tokenDataSource
    ) {
        super(context, channelManager, null);

        ParamChecks.checkNotNull(context, "context");
        ParamChecks.checkNotNull(channelManager, "channelManager");
        ParamChecks.checkNotNull(channel, "channel");
        ParamChecks.checkNotNull(tokenDataSource, "tokenDataSource");

        this.channel = channel;
        this.tokenDataSource = tokenDataSource;
    }

    @Override
    public String getTag() {
        String tag = ClassTags.resolve(this.getClass()).tag();
        return tag != null ? tag : "";
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized void run(RunLoopHandler<PollChangeLogsResult> handler) throws SendbirdException {
        retryCount = 0;

        Logger.dev(">> PollChangeLogsSync::run()");

        CharSequence token = tokenDataSource.getToken();
        // The default timestamp is read only when the token is missing or empty.
        Long defaultTimestamp = (token == null || token.length() == 0) ? tokenDataSource.getDefaultTimestamp() : null;
        if ((token == null || token.length() == 0) &&
                (defaultTimestamp != null ? defaultTimestamp : -1L) < 0L) {
            Logger.dev("token: (" +
                    tokenDataSource.getToken() +
                    ") and defaultTimestamp :(" +
                    tokenDataSource.getDefaultTimestamp() +
                    ").");
            changeLifecycle(SyncLifeCycle.DONE);
        } else {
            changeLifecycle(SyncLifeCycle.RUNNING);

            Either tokenOrTs = TokenDataSourceKt.getTokenOrTs(tokenDataSource);
            if (tokenOrTs == null) {
                // Returns with the lifecycle left as RUNNING and no request sent.
                return;
            }

            boolean hasMore = true;

            try {
                while (hasMore && shouldContinueLoading()) {
                    Logger.dev("retryCount: " + retryCount);

                    // Checked outside the inner try, so a negative timestamp ends the run at once
                    // and is never retried.
                    if (tokenOrTs instanceof Either.Right &&
                            ((Number) ((Either.Right) tokenOrTs).getValue()).longValue() < 0L) {
                        String msg = "ts should not be a negative value.";
                        SendbirdInvalidArgumentsException exception = new SendbirdInvalidArgumentsException(msg);
                        Logger.w(exception.getMessage());
                        throw exception;
                    }

                    PollChangeLogsResult result;

                    try {
                        result = getPollChangeLogsBlocking(channel, tokenOrTs);
                        tokenOrTs = new Either.Left<>(result.getToken());

                        // With an empty token there is no position to resume from, so paging stops
                        // whatever the server's hasMore says.
                        if (result.getToken().length() == 0) {
                            Logger.dev("token is [" + result.getToken() + "]. turning off hasMore (actual " + result.getHasMore() + ").");
                            hasMore = false;
                        } else {
                            hasMore = result.getHasMore();
                        }
                    } catch (Exception e) {
                        Logger.dev("channel changelog api error: " + e);

                        SendbirdException sbe = e instanceof SendbirdException
                                ? (SendbirdException)e
                                : null;
                        // Only a SendbirdException with code 400111 is retried; everything else is
                        // wrapped and ends the run.
                        if (sbe == null || sbe.getCode() != 400111) {
                            throw new SendbirdException(e);
                        }

                        // Invalidating first lets the refresh fall back to the default timestamp
                        // rather than reuse the rejected token.
                        tokenDataSource.invalidateToken();
                        tokenOrTs = TokenDataSourceKt.getTokenOrTs(tokenDataSource);
                        if (tokenOrTs == null) {
                            throw sneakyThrow(e);
                        }

                        ++retryCount;
                        // The third 400111 error in a run is rethrown, so at most three such
                        // requests are attempted.
                        if (retryCount >= 3) {
                            Logger.dev("exceeded max retry count.");
                            throw sneakyThrow(e);
                        }

                        // Retry with the refreshed token or timestamp.
                        continue;
                    }

                    if (handler != null) {
                        handler.onNext(result);
                    }
                }
            } finally {
                // A stop caused by shouldContinueLoading() or by an exception leaves hasMore true
                // and ends as DISPOSED.
                if (hasMore) {
                    changeLifecycle(SyncLifeCycle.DISPOSED);
                } else {
                    changeLifecycle(SyncLifeCycle.DONE);
                }
            }

            Logger.dev("retryCount: " + retryCount);
        }
    }

    private PollChangeLogsResult getPollChangeLogsBlocking(
            BaseChannel channel,
            Either<String, Long> tokenOrTs
    ) throws Exception {
        Response<JsonObject> response = requestOrThrow(
                new PollChangeLogsRequest(
                        channel.isOpenChannel(),
                        channel.getUrl(),
                        tokenOrTs
                )
        );

        if (response instanceof Response.Success) {
            PollChangeLogsResult result = new PollChangeLogsResult(
                    getContext(),
                    (JsonObject) ((Response.Success) response).getValue()
            );

            // The cache is keyed by channel URL here and gets only the polls listed as updated,
            // before the result reaches the handler.
            getChannelManager().getChannelCacheManager$sendbird_release().updateMessagesWithPolls(
                    channel.getUrl(),
                    result.getUpdatedPolls()
            );

            return result;
        }
        if (response instanceof Response.Failure) {
            // The failure's own exception is rethrown so run() can read its error code.
            throw ((Response.Failure) response).getE();
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public String toString() {
        return "PollChangeLogsSync"
                + "(channel=" + channel.getUrl()
                + ", tokenDataSource=" + tokenDataSource + ") "
                + super.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the return
        // type exists only so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
