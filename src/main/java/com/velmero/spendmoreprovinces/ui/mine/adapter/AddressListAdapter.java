/*
 * Renders saved delivery addresses with one row per Address, showing the recipient name, the phone
 * in the Oswald font, a default marker, and the full address built by concatenation. Each row's
 * edit control serializes its Address to JSON with Gson and hands the string to
 * AppNavigator.gotoNewAddress, so the edit screen receives the record as text rather than as an
 * object.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.my.Address;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.google.gson.Gson;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
    private int from;
    private AppNavigator mAppNavigator;

    public AddressListAdapter(@Nullable List<Address> data, Context mContext, int from) {
        super(R.layout.item_address_list, data);
        this.mContext = mContext;
        this.from = from;

        // One navigator per adapter, built from the context passed in, serves the edit click of
        // every row.
        mAppNavigator = new AppNavigator(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Address item) {
        helper.setText(R.id.name, item.getRealname());
        helper.setText(R.id.phone, item.getMobile());
        //设置是否是默认地址
        switch (item.getIsdefault()){
            case 0:
                helper.setVisible(R.id.moren,false);
                break;
            case 1:
                helper.setVisible(R.id.moren,true);
                break;
        }
        // The parts are joined with no separator, so province "X", city "Y", area "Z" and address
        // "No. 1" give "XYZNo. 1".
        helper.setText(R.id.address, item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        Typeface fontFace = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Oswald-Regular.ttf");
        helper.setTypeface(R.id.phone, fontFace);
        // The item is final, so this listener captures the record bound at this moment; a recycled
        // row gets a new listener on its next bind.
        helper.getView(R.id.bianji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAppNavigator.gotoNewAddress(new Gson().toJson(item),1);
            }
        });
    }
}
