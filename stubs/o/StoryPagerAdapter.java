/*
 * Stands in for the engagement SDK's story page adapter (the SDK is not served), as
 * o/StoryDialog.java builds it: one plain full-size page view per story page; a page counts as
 * loaded once bound, and a tap on its left or right half goes back or on.
 */
package o;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class StoryPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<StoryPage> pages;
    public final StoryControls controls;

    public StoryPagerAdapter(FragmentActivity activity, List<StoryPage> pages, StoryStyle style,
                             StoryControls controls, StoryGroup story) {
        this.pages = pages;
        this.controls = controls;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setBackgroundColor(Color.BLACK);
        page.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getX() < v.getWidth() / 2f) controls.previousPage();
                else controls.onDestroy();
            }
            return true;
        });
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.post(controls::onPageLoaded);
    }
}
