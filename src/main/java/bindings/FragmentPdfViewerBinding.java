package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of fragment_pdf_viewer (no variables bound here). */
public class FragmentPdfViewerBinding extends StaticLayoutBinding {
    public FragmentPdfViewerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
