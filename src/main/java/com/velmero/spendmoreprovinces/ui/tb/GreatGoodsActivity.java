/*
 * Shows a single fragment of selected goods. initView shows the progress dialog and requests the
 * list. The bus handler later dismisses the dialog and puts a GreatGoodsFragment in the container
 * with whatever goods arrived.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.os.Bundle;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GreatGoodsResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.tb.GreatGoodsResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.tb.fragment.GreatGoodsFragment;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 好货优选
 */
public class GreatGoodsActivity extends BaseActivity {

    public static final String TAG = "GreatGoodsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_great_goods;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("好货优选");
        mProgressDialog.show();
        APIRequestUtil.getGreatGoodsResponse(TAG);
    }

    @Subscribe
    public void getGreatGoodsResponse(GreatGoodsResponseEvent event) {
        // Responses travel over a shared event bus; only those tagged with this activity's TAG are
        // handled.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        List<GreatGoodsResponse.DataBean> goods = null;
        if (event.isSuccess() && event.getResponse() != null) {
            goods = event.getResponse().getData();
        }
        // A failed request, a null response and null data all end as an empty list, so the
        // fragment is still shown.
        if (goods == null) {
            goods = new ArrayList<>();
        }
        // commitAllowingStateLoss still places the fragment if the response lands after the
        // activity has saved its state, where commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, GreatGoodsFragment.newInstance(goods))
                .commitAllowingStateLoss();
    }
}
