/*
 * Lists child categories by name in an AdapterView, reusing row views when they are offered.
 * Tapping a row opens a goods list through AppNavigator with the adapter's type, the child's name
 * and the fixed TB value. Each getView call rebuilds the row from mList.
 */
package com.velmero.spendmoreprovinces.ui.main.adapter;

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
 * 淘宝二级分类
 */
public class SecondTopAdapter extends BaseAdapter {
    /**
     * Always passed as the last argument of gotoNewGoodsList.
     */
    private static final int TB = 1;

    private Context mContext;
    /**
     * Held by reference, not copied. getCount reads its size on each call, so changes to this list
     * appear only after the adapter is told its data changed.
     */
    private List<TbClassificationResponse.DataBean.ChildrenBean> mList;
    private int mType;
    private AppNavigator mNavigator;

    public SecondTopAdapter(Context context, List<TbClassificationResponse.DataBean.ChildrenBean> list, int type) {
        this.mContext = context;
        this.mList = list;
        this.mType = type;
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
        // The position doubles as the id, so an id stays the same only while the list order does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.second_top_item, null);
        }
        final TbClassificationResponse.DataBean.ChildrenBean item = mList.get(position);
        TextView itemName = (TextView) convertView.findViewById(R.id.item_name);
        itemName.setText(item.getName());
        // The listener is replaced on every bind, so a reused row opens the item it shows now, not
        // the one it first held.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child's name is passed twice. For example, a child named X opens the list
                // with both name arguments set to X.
                mNavigator.gotoNewGoodsList(mType, item.getName(), item.getName(), TB);
            }
        });
        return convertView;
    }
}
