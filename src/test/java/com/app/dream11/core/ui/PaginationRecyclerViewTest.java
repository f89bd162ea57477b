package com.app.dream11.core.ui;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

/** A paginated list: once pagination is bound on, reaching the last row asks the listener for the next page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaginationRecyclerViewTest {
    @Test
    public void lastRowRequestsNextPageWhenEnabled() {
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
        PaginationRecyclerView list = new PaginationRecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setPaginatedAdapter(rows, null);
        AtomicInteger pages = new AtomicInteger();
        PaginationRecyclerView.BindingAdapters.bindListener(list, pages::incrementAndGet);
        PaginationRecyclerView.BindingAdapters.enablePagination(list, true);
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 2000);
        assertEquals(3, list.getChildCount());
        assertEquals(1, pages.get());
    }
}
