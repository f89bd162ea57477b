package o;

import com.apollographql.apollo.api.CustomTypeValue;

import common.DateTypeAdapter;

import java.util.Date;

/** A server date's text (ISO-8601, UTC) as a Date: the GraphQL Date scalar's reading (common.DateTypeAdapter). */
public final class DateParser {
    private DateParser() {
    }

    public static Date parse(String text) {
        return new DateTypeAdapter().decode(new CustomTypeValue.GraphQLString(text));
    }
}
