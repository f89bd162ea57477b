package com.app.dream11.chat;

import com.app.dream11.stubs.GraphQlStubServer;

import org.junit.rules.ExternalResource;

/** A chat test's GraphQL stand-in: started on demand with the graphql.url setting pointed at it, closed and the setting cleared after the test. */
public final class LocalGraphQl extends ExternalResource {
    private GraphQlStubServer server;

    public GraphQlStubServer start() throws java.io.IOException {
        server = new GraphQlStubServer();
        System.setProperty("graphql.url", server.url());
        return server;
    }

    @Override
    protected void after() {
        if (server != null) server.close();
        System.clearProperty("graphql.url");
    }
}
