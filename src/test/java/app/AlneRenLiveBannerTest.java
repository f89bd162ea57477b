package app;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The live-video banner: a result with all of icon, text and link shows it, any other result takes it away; a tapped link opens its panel. */
public class AlneRenLiveBannerTest {
    @Test
    public void resultWithoutTextHidesTheBannerShownBefore() {
        List<String> calls = new ArrayList<>();
        LiveBannerView view = new LiveBannerView() {
            @Override public void show(String url, String text, String icon) { calls.add("show " + text); }
            @Override public void hide() { calls.add("hide"); }
            @Override public void refresh() { calls.add("refresh"); }
        };
        AlneRenLiveBanner banner = new AlneRenLiveBanner(view, link -> { });

        banner.bindFields("live.png", "Watch live", "https://example.com/live");
        banner.bindFields("live.png", "", "https://example.com/live");

        assertEquals(List.of("show Watch live", "refresh", "hide", "refresh"), calls);
    }

    @Test
    public void linkClickOpensTheLinkedPanel() {
        List<String> opened = new ArrayList<>();
        AlneRenLiveBanner banner = new AlneRenLiveBanner(new LiveBannerView() {
            @Override public void show(String url, String text, String icon) { }
            @Override public void hide() { }
            @Override public void refresh() { }
        }, opened::add);

        banner.invoke("https://example.com/live");

        assertEquals(List.of("https://example.com/live"), opened);
    }
}
