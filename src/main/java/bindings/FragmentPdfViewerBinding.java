package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.R;
import com.app.dream11.pdfviewer.ZoomView;

/** The binding of fragment_pdf_viewer: the zoomable view and the container of its pages (no variables). */
public class FragmentPdfViewerBinding extends StaticLayoutBinding {
    public final ZoomView pdfView;
    public final LinearLayout pdfContainer;

    public FragmentPdfViewerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        pdfView = root.findViewById(R.id.pdfView);
        pdfContainer = root.findViewById(R.id.pdfContainer);
    }
}
