package com.app.dream11.stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's and the payments SDK's GraphQL back end (not to be had): a small HTTP
 * server on this machine. It answers each operation, by its operationName, with the data the run
 * gives it ({@link #answer}), or with an HTTP error status ({@link #fail}); it keeps the last
 * request body of each operation. Point {@code common.UrlProvider} at {@link #url()}.
 */
public final class GraphQlStubServer implements AutoCloseable {
    private static final Pattern OPERATION_NAME = Pattern.compile("\"operationName\"\\s*:\\s*\"([^\"]+)\"");

    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private final Map<String, String> requests = new ConcurrentHashMap<>();

    public GraphQlStubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/graphql", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = OPERATION_NAME.matcher(body);
            String operation = m.find() ? m.group(1) : "";
            requests.put(operation, body);
            Integer status = failures.get(operation);
            String reply = answers.get(operation);
            if (status == null && reply == null) {
                status = 404;
            }
            byte[] bytes = (status != null ? "" : reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status != null ? status : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The endpoint, e.g. http://127.0.0.1:PORT/graphql. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/graphql";
    }

    /** Answers the operation with this JSON body ({"data":...} and/or {"errors":[...]}). */
    public GraphQlStubServer answer(String operationName, String json) {
        failures.remove(operationName);
        answers.put(operationName, json);
        return this;
    }

    /** Answers the operation with this HTTP status and no body. */
    public GraphQlStubServer fail(String operationName, int httpStatus) {
        failures.put(operationName, httpStatus);
        return this;
    }

    /** The last request body received for the operation, or null. */
    public String lastRequest(String operationName) {
        return requests.get(operationName);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
