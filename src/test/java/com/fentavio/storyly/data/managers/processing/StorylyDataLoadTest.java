package com.fentavio.storyly.data.managers.processing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import common.DialogHelper;
import common.StorylyDataManager;
import common.StorylyGroupItem;
import common.StorylyInit;
import common.StorylyProduct;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Story groups and their products load from the stories API (a local server) and reach the group list; a bad product feed is reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StorylyDataLoadTest {
    private HttpServer server;

    @After
    public void stop() {
        System.clearProperty("storyly.api.url");
        if (server != null) server.stop(0);
    }

    @Test
    public void groupsAndProductsLoadIntoTheGroupList() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/stories", "{\"groups\":[{\"id\":\"g1\",\"title\":\"Match day\"},{\"id\":\"g2\",\"title\":\"Old\",\"flagged\":true}]}");
        serve("/products", "{\"products\":[{\"productId\":\"p1\",\"productGroupId\":\"jersey\",\"title\":\"Jersey\",\"price\":499,"
                + "\"currency\":\"INR\",\"variants\":[{\"name\":\"Size\",\"value\":\"M\",\"key\":\"size\"}]},"
                + "{\"productId\":\"p2\",\"productGroupId\":\"jersey\",\"title\":\"Jersey L\",\"salesPrice\":399}]}");
        server.start();
        System.setProperty("storyly.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        StorylyDataManager manager = new StorylyDataManager(RuntimeEnvironment.getApplication(), new StorylyInit("token"));
        List<String> loaded = new ArrayList<>();
        manager.setListener(new StorylyDataManager.Listener() {
            @Override public void onDataLoaded(List<StorylyGroupItem> groups) { loaded.add("loaded " + groups.size()); }
            @Override public void onDataFailed(String message) { loaded.add("failed " + message); }
        });

        manager.load(StorylyDataType.StorylyData, new StorylyProductHandler(manager), new NetworkFailureHandler(manager));
        manager.load(StorylyDataType.ProductData, new StorylyProductHandler(manager), new NetworkFailureHandler(manager));
        new ProductListUpdater(manager, new DialogHelper()).invoke();

        assertEquals(List.of("loaded 2", "loaded 2"), loaded);
        Map<String, List<StorylyProduct>> products = manager.productDataManager().getProductData().get();
        assertEquals(2, products.get("jersey").size());
        assertEquals(499f, products.get("jersey").get(0).getPrice(), 0f);
        assertEquals("M", products.get("jersey").get(0).getVariants().get(0).getValue());
        List<StorylyGroupItem> groups = manager.groupManager().getGroups();
        assertEquals("Match day", groups.get(0).getTitle());
        assertTrue(UnflaggedItemFilter.INSTANCE.invoke(groups.get(0)));
        assertTrue(!UnflaggedItemFilter.INSTANCE.invoke(groups.get(1)));
    }

    /** A product feed without a token, or one that doesn't parse, is reported as failed; the latter still ends loaded. */
    @Test
    public void productFeedWithoutTokenOrUnparsableFails() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/products", "{\"products\": not json");
        server.start();
        System.setProperty("storyly.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        List<String> loaded = new ArrayList<>();
        for (String token : new String[]{"", "token"}) {
            StorylyDataManager manager = new StorylyDataManager(RuntimeEnvironment.getApplication(), new StorylyInit(token));
            manager.setListener(new StorylyDataManager.Listener() {
                @Override public void onDataLoaded(List<StorylyGroupItem> groups) { loaded.add("loaded " + groups.size()); }
                @Override public void onDataFailed(String message) { loaded.add("failed " + message); }
            });
            manager.load(StorylyDataType.ProductData, new StorylyProductHandler(manager), new NetworkFailureHandler(manager));
        }
        assertEquals(List.of("failed Please set storylyId to a valid value. storylyId is ",
                "failed Storyly product data parse failed", "loaded 0"), loaded);
    }

    private void serve(String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }
}
