package o;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** A single-item adapter in a list: its one row is inflated from its layout type and bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleItemAdapterTest {
    @Test
    public void listShowsItsOneBoundRow() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new SingleItemAdapter<BaseAdapter.ItemViewHolder>() {
            @Override
            public int getItemLayoutType(int position) {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public void onBindVH(BaseAdapter.ItemViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);
        assertEquals(1, list.getChildCount());
        assertEquals("row 0", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
