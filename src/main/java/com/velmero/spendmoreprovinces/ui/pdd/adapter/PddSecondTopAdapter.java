/*
 * Shows a list of second-level category names. Tapping a row opens the goods list for that
 * category's id and name with the PDD code, and getView reuses convertView when the list recycles
 * a row.
 */
package com.velmero.spendmoreprovinces.ui.pdd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

import java.util.List;

/**
 * 拼多多二级分类
 */
public class PddSecondTopAdapter extends BaseAdapter {
    /**
     * Passed as the last argument of gotoNewGoodsList on every tap from this list.
     */
    private static final int PDD = 2;

    private Context mContext;
    private List<TbClassificationResponse.DataBean.ChildrenBean> mList;
    private AppNavigator mNavigator;

    public PddSecondTopAdapter(Context context, List<TbClassificationResponse.DataBean.ChildrenBean> list) {
        this.mContext = context;
        this.mList = list;
        mNavigator = new AppNavigator(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids only stay attached to the same category while the
        // list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered. The name and click listener are
        // then rebound, so a recycled row reflects this position's category rather than the one it
        // last showed.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.second_top_item, null);
        }
        final TbClassificationResponse.DataBean.ChildrenBean item = mList.get(position);
        TextView itemName = (TextView) convertView.findViewById(R.id.item_name);
        itemName.setText(item.getName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.gotoNewGoodsList(item.getId(), null, item.getName(), PDD);
            }
        });
        return convertView;
    }
}
