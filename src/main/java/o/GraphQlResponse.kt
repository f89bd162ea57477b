package o

/** A GraphQL operation's response: Apollo's Response (data(), errors). */
typealias GraphQlResponse<T> = com.apollographql.apollo.api.Response<T>
