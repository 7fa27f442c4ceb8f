/*
 * Binds each string in the list into the name view of one bank_name_item row; the constructor's
 * Context is only accepted, not stored.
 */
package com.velmero.spendmoreprovinces.ui.offline.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;

public class BankAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BankAdapter(Context mContext) {
        super(R.layout.bank_name_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String o) {

        baseViewHolder.setText(R.id.name, o);
    }

}
