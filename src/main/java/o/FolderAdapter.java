/*
 * Shows photo folders as grid tiles in a RecyclerView, with an optional camera tile first. The
 * folder list comes from the superclass through invoke(). When hasCamera is set, every folder sits
 * one position later. bindItem uses getItemViewType to choose between binding a folder and binding
 * the camera tile. Clicks go to the listener given to setOnFolderClickListener and are ignored
 * while none is set. columnWidth sizes the cover image requests.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import droidninja.filepicker.models.PhotoDirectory;

import java.io.File;
import java.util.ArrayList;

public class FolderAdapter extends displayCutout {
    private final Context context;
    private final boolean hasCamera;
    /**
     * Computed only in the constructor, from the screen width.
     */
    private int columnWidth;
    private final setMaxHeight requestManager;
    /**
     * May be null; both click handlers check it when the click happens.
     */
    private OnFolderClickListener listener;

    public interface OnFolderClickListener {
        void onFolderSelected(PhotoDirectory pdrs);

        void onCameraClicked();
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {

        ImageView coverView;
        TextView titleView;
        TextView countView;
        View overlayView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            this.coverView = itemView.findViewById(WindowInsetsCompat$Impl29.valueOf.iv_photo);
            this.titleView = itemView.findViewById(WindowInsetsCompat$Impl29.valueOf.folder_title);
            this.countView = itemView.findViewById(WindowInsetsCompat$Impl29.valueOf.folder_count);
            this.overlayView = itemView.findViewById(WindowInsetsCompat$Impl29.valueOf.bottomOverlay);
            itemView.findViewById(WindowInsetsCompat$Impl29.valueOf.transparent_bg);
        }
    }

    public FolderAdapter(Context context, setMaxHeight requestMgr, ArrayList<PhotoDirectory> paths, ArrayList<String> selectPaths, boolean hasCamera) {
        super(paths, selectPaths);
        this.context = context;
        this.requestManager = requestMgr;
        this.hasCamera=hasCamera;
        // 3 is the span count. On a 1080-pixel-wide display, each column is 360 pixels.
        initColumnWidth(context, 3);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only FolderViewHolder, for both view
        // types.
        bindItem((FolderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public FolderViewHolder createViewHolder(ViewGroup parent) {
        // Both tile types share one layout, and bindItem adapts it. attachToRoot is false because
        // RecyclerView attaches the view itself.
        final View itemView = LayoutInflater.from(context).inflate(WindowInsetsCompat$Impl29.invoke.item_folder_layout, parent, false);
        return new FolderViewHolder(itemView);
    }

    // 100 is the camera tile shown first when hasCamera is set, 101 is a folder
    @Override
    public int getItemViewType(int position) {
        if (hasCamera && position == 0) {
            return 100;
        } else {
            return 101;
        }
    }

    public void bindItem(final FolderViewHolder holder, int position) {
        if (getItemViewType(position) == 101) {
            // With the camera tile at position 0, adapter position 3 maps to folder index 2.
            final PhotoDirectory directory = invoke().get(hasCamera ? position - 1 : position);
            // The cover is requested only when this check on the view's context passes. Title,
            // count and the click handler are set either way.
            if (toPlatformType.Instrument(holder.coverView.getContext())) {
                final File file = new File(directory.valueOf());
                SlicedContent$Builder<Drawable> builder = requestManager.Instrument(file);
                PostMessageService options = areSplashScreensSupported.getName();
                // columnWidth is passed for both dimensions of the request, which is then loaded
                // into coverView.
                builder.$values(((areSplashScreensSupported) options.Instrument(columnWidth, columnWidth))
                                .values(WindowInsetsCompat$Impl29.Instrument.ic_search))
                        .Instrument(0.5f)
                        .$values(holder.coverView);
            }
            holder.titleView.setText(directory.ag$a());
            // The count is the size of the list returned by InstrumentAction().
            holder.countView.setText(String.valueOf(directory.InstrumentAction().size()));
            // The listener field is read at click time, not bind time, so a listener set after
            // binding still receives clicks.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFolderSelected(directory);
                    }

                }
            });

            // Both branches set the overlay's visibility, because a recycled holder can move
            // between camera and folder positions.
            holder.overlayView.setVisibility(View.VISIBLE);

        } else {
            // The camera tile replaces the cover image and routes its click to onCameraClicked.
            holder.coverView.setImageResource(all.CampaignStorageManager$storage$2().valueOf());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCameraClicked();
                    }
                }
            });

            holder.overlayView.setVisibility(View.GONE);

        }

    }

    private void initColumnWidth(Context context, int spanCount) {
        // Uses the whole display width, not the RecyclerView's own width.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int gridWidth = metrics.widthPixels;
        // Integer division drops the remainder, so 1081 / 3 gives 360.
        columnWidth = gridWidth / spanCount;
    }

    @Override
    public int getItemCount() {
        // The camera tile adds one, so 5 folders give 6 items.
        if (hasCamera)
            return invoke().size() + 1;
        else
            return invoke().size();

    }

    public void setOnFolderClickListener(OnFolderClickListener listener) {
        this.listener = listener;
    }
}
