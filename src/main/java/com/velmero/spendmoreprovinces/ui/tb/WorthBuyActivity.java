/*
 * Shows the day's worth-buying goods in a vertical list. initView sets up the title bar and
 * adapter, shows the progress dialog and sends one request tagged with TAG. The matching
 * WorthbuyingGoodsListResponseEvent closes the dialog and, on success, hands the returned items to
 * the adapter.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.WorthbuyingGoodsListResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.tb.WorthbuyingGoodsListResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.tb.adapter.WorthBuyAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

public class WorthBuyActivity extends BaseActivity {


    public static final String TAG = "WorthBuyActivity";
    private List<WorthbuyingGoodsListResponse.DataBean> data;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    private WorthBuyAdapter worthBuyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("今日值得买");
        goodsList.setLayoutManager(new LinearLayoutManager(mContext));
        worthBuyAdapter = new WorthBuyAdapter(this);
        goodsList.setAdapter(worthBuyAdapter);
        mProgressDialog.show();
        APIRequestUtil.worthbuyingGoodsListResponse(TAG);
    }

    @Subscribe
    public void worthbuyingGoodsListResponse(WorthbuyingGoodsListResponseEvent event) {
        // Events on the shared bus that are meant for other screens are ignored.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // The dialog closes on failure as well. Only a successful response changes the list, so a
        // failure leaves it as it was.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            data = event.getResponse().getData();
            worthBuyAdapter.setNewData(data);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_worth_buy;
    }
}
