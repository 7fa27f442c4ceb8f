/*
 * Shows the claim records for one coin ID passed in the intent. initView sets up a vertical list
 * and requests the records. The bus subscriber fills the list and toggles the empty placeholder
 * when the response arrives. The progress dialog shown in initView is dismissed by that subscriber
 * whether or not the request succeeded.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetCoinRecordEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.mine.adapter.CoinRecordAdapter;
import com.squareup.otto.Subscribe;

public class CoinRecordActivity extends BaseActivity {
    public static final String COIN_ID = "coin_id";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    private CoinRecordAdapter adapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_coin_record;
    }

    @Override
    public void initView() {
        setTitle("领取记录");
        setLeft1Btn(R.mipmap.back_black);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CoinRecordAdapter(this);
        recyclerview.setAdapter(adapter);
        mProgressDialog.show();
        // The request carries no tag, and the subscriber below accepts any GetCoinRecordEvent it
        // receives.
        APIRequestUtil.getCoinRecordById(getIntent().getStringExtra(COIN_ID));
    }

    @Subscribe
    public void getCoinRecord(GetCoinRecordEvent event) {
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            // The empty view depends on the adapter's data after this update: 0 items shows
            // layoutEmpty, and any other count hides it. On failure neither the list nor the empty
            // view changes.
            adapter.setNewData(event.getResponse().getRecord());
            layoutEmpty.setVisibility(adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
