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

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

/** A paged list: the load-more adapter binds its content's rows and asks for more at the last one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadMoreAdapterTest {
    @Test
    public void bindingTheLastRowAsksForMore() {
        Context context = RuntimeEnvironment.getApplication();
        BaseAdapter rows = new BaseAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public int getItemLayoutType(int position) {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public void onBindVH(BaseAdapter.ItemViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }
        };
        LoadMoreAdapter adapter = new LoadMoreAdapter(rows);
        AtomicInteger loads = new AtomicInteger();
        adapter.setListener(loads::incrementAndGet);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 2000);
        assertEquals(3, list.getChildCount());
        assertEquals("row 2", ((TextView) list.getChildAt(2)).getText().toString());
        assertEquals(1, loads.get());
    }
}
