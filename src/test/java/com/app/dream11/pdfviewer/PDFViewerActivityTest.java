package com.app.dream11.pdfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import com.app.dream11.R;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import common.AnalyticsDispatcher;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The PDF viewer downloads its url's PDF from a server on this machine and shows one view per page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowSoLoader.class, ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class},
        instrumentedPackages = "com.facebook.soloader")
public class PDFViewerActivityTest {
    private static final String PDF = "%PDF-1.4\n"
            + "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
            + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 200 300] >> endobj\n"
            + "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
            + "4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
            + "trailer << /Root 1 0 R >>\n%%EOF\n";

    @Test
    public void downloadsAndShowsPages() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            LinearLayout pages = showPdf(server).findViewById(R.id.pdfContainer);

            assertEquals("/rules.pdf", server.takeRequest().getPath());
            assertEquals(2, pages.getChildCount());
        }
    }

    /** Sharing the shown PDF tracks the first commit's interaction event, its selection "share". */
    @Test
    public void shareTracksInteraction() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            PDFViewerActivity activity = showPdf(server);
            AnalyticsDispatcher dispatcher = AnalyticsDispatcher.getDefault();
            dispatcher.drain();

            shadowOf(activity).clickMenuItem(R.id.action_share);

            AnalyticsDispatcher.Dispatched event = null;
            for (AnalyticsDispatcher.Dispatched queued : dispatcher.getQueued()) {
                if ("PDFViewInteracted".equals(queued.name)) event = queued;
            }
            assertNotNull(event);
            assertEquals("share", event.properties.get("selection"));
        }
    }

    /** Opens the viewer on a two-page PDF served by the server and waits until its pages show. */
    private static PDFViewerActivity showPdf(MockWebServer server) throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().writeUtf8(PDF)));
        server.start();
        PDFViewerActivity activity = Robolectric.buildActivity(PDFViewerActivity.class).setup().get();
        FlowState state = new FlowState(FlowStates.WEBVIEW);
        state.putExtra(PDFViewerActivity.Companion2.urlKey(), server.url("/rules.pdf").toString());
        state.putExtra(PDFViewerActivity.Companion2.pdfNameKey(), "rules");
        state.putExtra(PDFViewerActivity.Companion2.titleKey(), "Rules");

        activity.handleFlowState(state);
        LinearLayout pages = null;
        for (int i = 0; i < 100 && (pages == null || pages.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            pages = activity.findViewById(R.id.pdfContainer);
            Thread.sleep(50);
        }
        return activity;
    }
}
