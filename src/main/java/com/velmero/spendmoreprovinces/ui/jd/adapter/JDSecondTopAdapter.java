/*
 * Supplies child category names to an adapter view. Tapping a row opens the goods list for the
 * parent category and the tapped child.
 */
package com.velmero.spendmoreprovinces.ui.jd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsTypes;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

import java.util.List;

/**
 * 京东二级分类
 */
public class JDSecondTopAdapter extends BaseAdapter {
    private Context mContext;
    private List<JdGoodsTypes.DataBean.ChildrenBean> mList;
    /**
     * Parent category id, passed unchanged with every tap.
     */
    private String catId;
    private AppNavigator mNavigator;

    public JDSecondTopAdapter(Context context, List<JdGoodsTypes.DataBean.ChildrenBean> list, String catId) {
        this.mContext = context;
        // The given list is stored as is, so later changes to it show up in getCount, and a null
        // list makes getCount throw.
        this.mList = list;
        this.catId = catId;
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused. Otherwise a new row is inflated without a parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.second_top_item, null);
        }
        final JdGoodsTypes.DataBean.ChildrenBean item = mList.get(position);
        TextView itemName = (TextView) convertView.findViewById(R.id.item_name);
        itemName.setText(item.getName());
        // The listener is set on every bind, so a recycled row opens its current item and not the
        // one it last showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child id is turned into text by concatenation, so id 12 becomes "12".
                mNavigator.gotoJdGoodsHList(catId, "" + item.getId(), item.getName());
            }
        });
        return convertView;
    }
}
