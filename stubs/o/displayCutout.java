/*
 * Stands in for droidninja's selectable folder adapter (the picker library is not served), under the
 * name o/FolderAdapter.java extends: the folders it lists (invoke) and the paths selected in them.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import droidninja.filepicker.models.PhotoDirectory;

import java.util.ArrayList;
import java.util.List;

public abstract class displayCutout extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<PhotoDirectory> items;
    private final List<String> selectedPaths;

    public displayCutout(List<PhotoDirectory> items, List<String> selectedPaths) {
        this.items = items;
        this.selectedPaths = selectedPaths != null ? new ArrayList<>(selectedPaths) : new ArrayList<>();
    }

    public List<PhotoDirectory> invoke() {
        return items;
    }
}
