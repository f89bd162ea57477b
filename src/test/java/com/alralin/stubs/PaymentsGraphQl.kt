package com.alralin.stubs

import com.app.dream11.stubs.GraphQlStubServer

/**
 * One GraphQL stand-in for all payments tests of a run: the SDK's repositories are objects that
 * keep the client made at their first use, so the server's address must not change between tests.
 */
object PaymentsGraphQl {
    private val server: GraphQlStubServer by lazy { GraphQlStubServer() }

    /** The server, with the graphql.url setting pointed at it. */
    fun start(): GraphQlStubServer {
        System.setProperty("graphql.url", server.url())
        return server
    }
}
