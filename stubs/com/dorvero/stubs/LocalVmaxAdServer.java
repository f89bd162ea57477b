package com.dorvero.stubs;

import android.util.Base64;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the VMAX ads SDK's servers (the source-config service and the ad server), which can't
 * be had: an HTTPS server on 127.0.0.1 (its certificate made at start with the JDK's keytool, kept in
 * {@link #trustStore()}) that keeps every request. The source config
 * ({@code /{account}/source-config/1.0.0/{app}/{key}}) names this server as the ad server and the ad
 * spots it was made with as active, AES-GCM encrypted under the account's private key as the SDK
 * reads it; an ad-spot query ({@code .../adspot/1.0.1/query}) is answered with an empty bid for each
 * impression it asks for: no fill, ever. The SDK finds it through the setting {@code vmax.domain}.
 */
public final class LocalVmaxAdServer {
    private static final String PASSWORD = "vmax-stand-in";

    private final HttpsServer server;
    private final File trustStore;
    private final byte[] privateKey;
    private final String[] tagIds;
    private final String apiKey = Long.toHexString(new SecureRandom().nextLong());
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    /** A server for the account whose private key (Base64) encrypts its source config, serving these ad spots. */
    public LocalVmaxAdServer(String privateKeyBase64, String... tagIds) throws Exception {
        this.privateKey = Base64.decode(privateKeyBase64, Base64.DEFAULT);
        this.tagIds = tagIds;
        File dir = Files.createTempDirectory("vmax-stand-in").toFile();
        trustStore = new File(dir, "server.p12");
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(trustStore)));
        server.createContext("/", this::handle);
        server.start();
    }

    /** The host and port that the setting vmax.domain takes. */
    public String domain() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The PKCS12 store holding this server's certificate (password {@link #trustStorePassword()}). */
    public File trustStore() {
        return trustStore;
    }

    public String trustStorePassword() {
        return PASSWORD;
    }

    /** The next request ("METHOD path body"), or null when none comes within the timeout. */
    public String takeRequest(long timeout, TimeUnit unit) throws InterruptedException {
        return received.poll(timeout, unit);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(exchange.getRequestMethod() + " " + path + " " + body);
        String answer = null;
        try {
            if (path.contains("/source-config/")) {
                answer = encrypt(sourceConfig().toString());
            } else if (path.endsWith("/adspot/1.0.1/query")) {
                answer = noFill(new JSONObject(body)).toString();
            }
        } catch (Exception e) {
            answer = null;
        }
        byte[] bytes = answer != null ? answer.getBytes(StandardCharsets.UTF_8) : new byte[0];
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer != null ? 200 : 404, bytes.length > 0 ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The services (this server as the ad server) and the inventory (each ad spot active). */
    private JSONObject sourceConfig() throws Exception {
        JSONObject adspots = new JSONObject();
        for (String tagId : tagIds) {
            adspots.put(tagId, new JSONObject().put("status", 1));
        }
        JSONObject adServer = new JSONObject().put("domain", "https://" + domain()).put("apikey", apiKey);
        return new JSONObject().put("services", new JSONObject().put("as", adServer))
                .put("inventory", new JSONObject().put("adspots", adspots));
    }

    /** One bid with empty markup per impression asked for. */
    private static JSONObject noFill(JSONObject query) throws Exception {
        JSONArray bids = new JSONArray();
        JSONArray impressions = query.optJSONArray("imp");
        for (int i = 0; impressions != null && i < impressions.length(); i++) {
            bids.put(new JSONObject().put("impid", impressions.getJSONObject(i).getString("tagid")).put("adm", ""));
        }
        return new JSONObject().put("seatbid", new JSONArray().put(new JSONObject().put("bid", bids)));
    }

    /** Base64 of a 12-byte nonce and the AES-GCM cipher text (128-bit tag). */
    private String encrypt(String text) throws Exception {
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(privateKey, "AES"), new GCMParameterSpec(128, nonce));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[nonce.length + sealed.length];
        System.arraycopy(nonce, 0, out, 0, nonce.length);
        System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    private static SSLContext sslContext(File store) throws Exception {
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA",
                "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        process.getInputStream().transferTo(OutputStream.nullOutputStream());
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new IllegalStateException("keytool could not make the server's certificate");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }
}
