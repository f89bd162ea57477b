/*
 * Hosts the PDF viewer screen. onCreate inflates the viewer layout into the base activity's
 * content area, and handleFlowState turns each non-null flow state into a new PdfViewerFragment
 * that the fragment helper shows. The two nested companion classes hand out the extra key names:
 * Companion gives the url, title and source keys, and Companion2 gives the url, PDF name and title
 * keys.
 */
package com.app.dream11.pdfviewer;

import android.os.Bundle;

import com.app.dream11.R;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;

import common.FragmentHelper;

public final class PDFViewerActivity extends BaseActivity {
    /**
     * Each key holds its own name as its value, so the url extra travels under the key url and the
     * PDF name under pdfName.
     */
    private static String url = "url";
    private static String title = "title";
    private static String source = "source";
    private static String pdfName = "pdfName";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setChildsContent(getLayoutInflater().inflate(R.layout.activity_pdf_viewer, null));
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        // A null state goes to the base class. A non-null one is reported as handled even when
        // there is no fragment helper and nothing is shown.
        if (flowState != null) {
            BaseFragment pdfViewerFragment = new PdfViewerFragment();
            pdfViewerFragment.setFlowState(flowState);
            FragmentHelper fragmentHelper = getFragmentHelper();
            if(fragmentHelper != null) {
                fragmentHelper.showFragment(pdfViewerFragment, flowState.getFlowState().getString());
            }
            return true;
        }
        return super.handleFlowState(flowState);
    }

    public static final class Companion {
        private Companion() {
        }

        public static String getUrl() {
            return PDFViewerActivity.url;
        }

        public static String getTitle() {
            return PDFViewerActivity.title;
        }

        public static String getSource() {
            return PDFViewerActivity.source;
        }
    }
    public static final Companion Companion = new Companion();

    /**
     * The extra keys as the PDF viewer's fragment reads them.
     */
    public static final class Companion2 {
        private Companion2() {
        }

        public static String urlKey() {
            return url;
        }

        public static String pdfNameKey() {
            return pdfName;
        }

        public static String titleKey() {
            return title;
        }
    }
}
