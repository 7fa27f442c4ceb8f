package com.chad.library.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class BaseQuickAdapterTest {

    private static class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        TextAdapter() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item);
        }
    }

    private Activity activity;
    private RecyclerView recyclerView;
    private TextAdapter adapter;
    private int requests;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TextAdapter();
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b", "c")));
    }

    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadMoreAsksOnceUntilCompleteAndStopsAfterEnd() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requests++;
            }
        }, recyclerView);
        layout();
        assertEquals("the bound load-more row asks for the next page", 1, requests);
        assertEquals(4, adapter.getItemCount());
        layout();
        assertEquals("no second request while loading", 1, requests);

        List<String> data = adapter.getData();
        adapter.loadMoreComplete();
        data.add("d");
        adapter.notifyItemRangeInserted(data.size() - 1 + 1, 1);
        layout();
        assertEquals("complete allows the next request", 2, requests);

        adapter.loadMoreEnd(false);
        layout();
        assertEquals("end stops asking", 2, requests);
        assertEquals("end(false) keeps the row", 5, adapter.getItemCount());

        adapter.setNewData(new ArrayList<>(Arrays.asList("x")));
        layout();
        assertEquals("new data asks again", 3, requests);
    }

    @Test
    public void headerTakesPositionZeroAndShiftsData() {
        final List<Integer> clicks = new ArrayList<>();
        adapter.addHeaderView(new TextView(activity));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                clicks.add(position);
            }
        });
        layout();
        assertEquals(4, adapter.getItemCount());
        RecyclerView.ViewHolder first = recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("a", ((TextView) first.itemView.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("b", adapter.getItem(1));
        recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Arrays.asList(1), clicks);
    }
}
