package com.alralin.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the payment gateway's pages (wallet charge page, bank and 3-D Secure pages), which
 * can't be had here. It is a plain billing stand-in: every payment it is asked for stays unpaid.
 * Each page ends the way the SDK's web views expect, by calling
 * window.JSInterface.onPaymentComplete(json) with a PaymentResult whose status is 2 (failed).
 *
 * It listens on this machine only (127.0.0.1), on the port of the setting payments.gateway.port
 * (0, the default, takes a free port); address() gives the base address to hand to the SDK.
 */
public final class PaymentGatewayStub {
    /** The result every page reports: not paid. */
    public static final String UNPAID_RESULT =
            "{\"status\":2,\"statusName\":\"FAILED\",\"orderId\":\"stub-order\",\"amount\":0.0,"
                    + "\"transactionId\":\"stub-txn\",\"subStatus\":0,\"subStatusName\":\"UNPAID\","
                    + "\"paymentMode\":\"STUB\",\"currency\":\"INR\"}";

    private final HttpServer server;

    private PaymentGatewayStub(HttpServer server) {
        this.server = server;
    }

    public static PaymentGatewayStub start() throws IOException {
        int port = Integer.getInteger("payments.gateway.port", 0);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = page().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new PaymentGatewayStub(server);
    }

    /** The page served for any path: it reports UNPAID_RESULT through the SDK's JavaScript bridge. */
    public static String page() {
        return "<html><body><p>Payment not completed</p><script>\n"
                + "var RESULT = " + UNPAID_RESULT + ";\n"
                + "window.JSInterface.onPaymentComplete(JSON.stringify(RESULT));\n"
                + "</script></body></html>";
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
