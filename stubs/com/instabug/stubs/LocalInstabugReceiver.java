package com.instabug.stubs;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stands in for the crash-reporting SDK's back end (its vendor's servers): an HTTPS receiver on
 * this machine that keeps every request it receives. It answers the features request as the back
 * end does for an app with crash, non-fatal and ANR reporting and APM (app flows, network logs with
 * keyword sanitising) on; a crash, non-fatal or ANR upload gets the token that its attachments and
 * logs are then sent under; anything else gets "{}". Gzip-encoded bodies are kept decoded. While held
 * (holdFeatures), the features answer waits until releaseFeatures, as over a slow network. The SDK
 * finds it through its domain setting (res/raw/instabug_config.json), which names this machine; the
 * receiver's certificate is made at start with the JDK's keytool, and sslSocketFactory() trusts it.
 */
public final class LocalInstabugReceiver {

    /** One request as received. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String body;

        Received(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    private static final char[] PASSWORD = "local-receiver".toCharArray();

    /** The features the SDK reads from the features response (core, crash plugin and APM keys). */
    static final String FEATURES = "{\"is_active\":true,\"crash_reporting\":true,\"an_crash_early_capture\":true,"
            + "\"crashes\":{\"non_fatal\":true,\"anr\":true,\"anr_v2\":false},"
            + "\"apm\":{\"enabled\":true,\"traces\":{\"enabled\":true,\"attributes_enabled\":true},"
            + "\"network\":{\"enabled\":true,\"sanitization_enabled\":true}}}";

    private final HttpsServer server;
    private final SSLContext sslContext;
    private final BlockingQueue<Received> received = new LinkedBlockingQueue<>();
    private final List<Received> kept = new CopyOnWriteArrayList<>();
    private final AtomicInteger uploads = new AtomicInteger();
    private volatile CountDownLatch featuresHeld = new CountDownLatch(0);

    private LocalInstabugReceiver(int port) throws Exception {
        sslContext = selfSignedContext();
        server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
            if (encoding != null && encoding.contains("gzip") && body.size() > 0) {
                byte[] compressed = body.toByteArray();
                body.reset();
                try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
                    in.transferTo(body);
                }
            }
            Received request = new Received(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    body.toString(StandardCharsets.UTF_8));
            kept.add(request);
            received.add(request);
            byte[] answer = answer(request).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "local-instabug-receiver");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    private String answer(Received request) {
        if (request.path.endsWith("/features")) {
            try {
                featuresHeld.await(120, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return FEATURES;
        }
        boolean upload = "POST".equals(request.method) && (request.path.endsWith("/crashes")
                || request.path.endsWith("/crashes/non_fatal") || request.path.endsWith("/crashes/anr"));
        return upload ? "{\"id\":\"" + "crash-" + uploads.incrementAndGet() + "\"}" : "{}";
    }

    /** Features requests wait for releaseFeatures before they are answered. */
    public void holdFeatures() {
        featuresHeld = new CountDownLatch(1);
    }

    /** Answers the held features requests and those to come. */
    public void releaseFeatures() {
        featuresHeld.countDown();
    }

    /** Every request received so far whose path ends with the given suffix, in order. */
    public List<Received> received(String pathSuffix) {
        List<Received> matching = new ArrayList<>();
        for (Received request : kept) {
            if (request.path.endsWith(pathSuffix)) matching.add(request);
        }
        return matching;
    }

    /** The paths of every request received so far, in order. */
    public List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (Received request : kept) paths.add(request.method + " " + request.path);
        return paths;
    }

    /** Starts a receiver on the given port of this machine. */
    public static LocalInstabugReceiver start(int port) throws Exception {
        return new LocalInstabugReceiver(port);
    }

    /** A socket factory that trusts this receiver's certificate. */
    public SSLSocketFactory sslSocketFactory() {
        return sslContext.getSocketFactory();
    }

    /** The next request received, or null when none comes within the timeout. */
    public Received takeRequest(long timeout, TimeUnit unit) throws InterruptedException {
        return received.poll(timeout, unit);
    }

    public void stop() {
        server.stop(0);
    }

    private static SSLContext selfSignedContext() throws Exception {
        File dir = Files.createTempDirectory("instabug-receiver").toFile();
        File store = new File(dir, "receiver.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "receiver", "-keyalg", "RSA",
                "-keysize", "2048", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", new String(PASSWORD),
                "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        process.getInputStream().transferTo(OutputStream.nullOutputStream());
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new IllegalStateException("keytool could not make the receiver's certificate");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }
}
