/*
 * Turns a token source into one value that says which kind it holds: the token as Left, or the
 * default timestamp as Right.
 */
package com.sendbird.android.internal.handler;

import com.sendbird.android.internal.utils.Either;
import kotlin.jvm.internal.Intrinsics;


public final class TokenDataSourceKt {
    // Prefers a non-empty token; otherwise falls back to the default timestamp, or null if neither exists.
    public static final Either<String, Long> getTokenOrTs(TokenDataSource tokenDataSource) {
        Intrinsics.checkNotNullParameter(tokenDataSource, "<this>");
        String token = tokenDataSource.getToken();
        // An empty token counts the same as null, so a token of "" falls through to the timestamp
        // check.
        if (token == null || token.length() == 0) {
            token = null;
        }
        if (token != null) {
            return new Either.Left<>(token);
        }
        Long defaultTimestamp = tokenDataSource.getDefaultTimestamp();
        if (defaultTimestamp != null) {
            return new Either.Right<>(defaultTimestamp.longValue());
        }
        return null;
    }
}
