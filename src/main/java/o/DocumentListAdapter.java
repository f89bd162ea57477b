/*
 * Shows picked-file documents in a RecyclerView with a checkbox per row and supports filtering by
 * name. bind fills each row and wires row and checkbox clicks to onItemClick, which adds or
 * removes the document in the FilePickerManager singleton within its count limit and then tells
 * the SelectionListener. Selection state read back through isSelected colors the row and shows or
 * hides its checkbox. The filter searches the parent's getItems list and replaces the displayed
 * documents list, so bind and getItemCount index the filtered list.
 */
package o;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import droidninja.filepicker.models.Document;
import droidninja.filepicker.views.SmoothCheckBox;

import java.util.ArrayList;
import java.util.List;

public class DocumentListAdapter extends SelectableListAdapter implements Filterable {
    /**
     * Displayed list; it starts as the constructor's list and is replaced wholesale by each filter
     * result.
     */
    private List<Document> documents;
    private final Context context;
    private final SelectionListener listener;

    public static class DocumentViewHolder extends RecyclerView.ViewHolder {
        SmoothCheckBox checkBox;
        ImageView fileIcon;
        TextView fileName;
        TextView fileSize;
        TextView fileType;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.fileIcon = itemView.findViewById(R.id.file_iv);
            this.fileName = itemView.findViewById(R.id.file_name_tv);
            this.fileType = itemView.findViewById(R.id.file_type_tv);
            this.fileSize = itemView.findViewById(R.id.file_size_tv);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bind((DocumentViewHolder) viewHolder, i);
    }

    /**
     * The same documents list goes to the parent along with cursor and is also kept here as the
     * displayed list.
     */
    public DocumentListAdapter(Context context, List<Document> documents, List<String> cursor, SelectionListener listener) {
        super(documents, cursor);
        this.documents = documents;
        this.context = context;
        this.listener = listener;
    }

    public DocumentViewHolder createViewHolder(ViewGroup parent) {
        return new DocumentViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_doc_layout, parent, false));
    }

    public void bind(final DocumentViewHolder holder, final int position) {
        final Document doc = this.documents.get(position);
        int imageRes = doc.invoke().Instrument();
        holder.fileIcon.setImageResource(imageRes);
        // The type label is shown (0 is View.VISIBLE) only for that icon resource and hidden (8 is
        // View.GONE) otherwise.
        if (imageRes == R.drawable.ic_search || imageRes == R.drawable.ic_search) {
            holder.fileType.setVisibility(0);
            holder.fileType.setText(doc.invoke().$values);
        } else {
            holder.fileType.setVisibility(8);
        }
        holder.fileName.setText(doc.valueOf());
        // The size string is parsed as a byte count, so "1536" formats as about 1.5 kB; a
        // non-numeric string throws NumberFormatException.
        holder.fileSize.setText(Formatter.formatShortFileSize(this.context, Long.parseLong(doc.Instrument())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DocumentListAdapter.this.onItemClick(doc, holder);
            }
        });
        // Cleared first so the setChecked below cannot reach a listener left over from the row
        // this holder showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DocumentListAdapter.this.onItemClick(doc, holder);
            }
        });
        holder.checkBox.setChecked(isSelected(doc));
        holder.itemView.setBackgroundResource(isSelected(doc) ? R.color.bg_gray : android.R.color.white);
        // The checkbox is visible only for selected documents; unselected rows hide it entirely.
        holder.checkBox.setVisibility(!isSelected(doc) ? 8 : 0);
        holder.checkBox.setOnCheckedChangeListener(new SmoothCheckBox.valueOf() {
            @Override
            public void CampaignStorageManager$storage$2(boolean isChecked) {
                // A check change toggles the document in the parent's selection and recolors the
                // row to match.
                DocumentListAdapter.this.toggleSelection(doc);
                holder.itemView.setBackgroundResource(isChecked ? R.color.bg_gray : android.R.color.white);
            }
        });
    }

    /**
     * With a limit of one, each click adds the document and leaves the checkbox alone. Otherwise a
     * checked row is removed and unchecked, and an unchecked row is added and checked only while
     * canAddMore allows it. At the limit nothing changes, but the listener is still notified.
     */
    private void onItemClick(Document doc, DocumentViewHolder holder) {
        if (FilePickerManager.getInstance().getMaxCount() == 1) {
            FilePickerManager.getInstance().addItem(doc.CampaignStorageManager$storage$2(), 2);
        } else if (holder.checkBox.isChecked()) {
            FilePickerManager.getInstance().removeItem(doc.CampaignStorageManager$storage$2(), 2);
            // The checkbox is flipped after the manager update and then hidden to match the now
            // unselected row.
            holder.checkBox.setChecked(!holder.checkBox.isChecked(), true);
            holder.checkBox.setVisibility(8);
        } else if (FilePickerManager.getInstance().canAddMore()) {
            FilePickerManager.getInstance().addItem(doc.CampaignStorageManager$storage$2(), 2);
            holder.checkBox.setChecked(!holder.checkBox.isChecked(), true);
            holder.checkBox.setVisibility(0);
        }
        if (this.listener != null) {
            this.listener.onSelectionChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.documents.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the full list. Names and the query are lowercased before
                // matching.
                String charString = charSequence.toString();
                List<Document> result;
                if (charString.isEmpty()) {
                    result = DocumentListAdapter.this.getItems();
                } else {
                    // Matching is a plain substring test, so the query "Rep" matches "monthly
                    // report.pdf".
                    List<Document> filteredList = new ArrayList();
                    for (Document document : DocumentListAdapter.this.getItems()) {
                        if (document.valueOf().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(document);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast requires getItems to return an ArrayList for empty queries; afterwards
                // positions refer to this filtered list.
                DocumentListAdapter.this.documents = (ArrayList) filterResults.values;
                DocumentListAdapter.this.notifyDataSetChanged();
            }
        };
    }
}
