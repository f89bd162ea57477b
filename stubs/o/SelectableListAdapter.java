/*
 * Stands in for droidninja's selectable list adapter (the picker library is not served), under the
 * name o/DocumentListAdapter.java extends: the full list of documents and the paths selected among
 * them; toggleSelection selects a document or lets it go.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import droidninja.filepicker.models.Document;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Document> items;
    private final List<String> selectedPaths;

    public SelectableListAdapter(List<Document> items, List<String> selectedPaths) {
        this.items = items;
        this.selectedPaths = selectedPaths != null ? new ArrayList<>(selectedPaths) : new ArrayList<>();
    }

    public List<Document> getItems() {
        return items;
    }

    public boolean isSelected(Document document) {
        return selectedPaths.contains(document.CampaignStorageManager$storage$2());
    }

    public void toggleSelection(Document document) {
        String path = document.CampaignStorageManager$storage$2();
        if (!selectedPaths.remove(path)) {
            selectedPaths.add(path);
        }
    }
}
