/*
 * Lists AMap POI search results as rows to pick from and marks the row whose POI id equals the id
 * given at construction. Tapping a row returns that PoiItem to the hosting activity as its result
 * and closes the activity.
 */
package com.velmero.spendmoreprovinces.ui.bbs.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

public class LocationAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private Activity mContext;
    private AppNavigator mNavigator;
    private String id;

    public LocationAdapter(Activity activity, String id) {
        super(R.layout.location_item);
        mContext = activity;
        this.id = id;
        mNavigator = new AppNavigator(mContext);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final PoiItem item) {
        baseViewHolder.getAdapterPosition();
        baseViewHolder.setText(R.id.poi_name, item.getTitle());
        // The four parts are joined with no separator, e.g. province "A", city "B", district "C"
        // and snippet "D" give "ABCD".
        baseViewHolder.setText(R.id.poi_address, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        // Only the row matching the constructor id shows the select mark; every other row hides it
        // explicitly, because recycled views would otherwise keep it.
        if (id.equals(item.getPoiId())) {
            baseViewHolder.setVisible(R.id.select, true);
        } else {
            baseViewHolder.setVisible(R.id.select, false);
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The PoiItem goes into the Intent under the "poi" key, and -1 is RESULT_OK, so
                // the calling activity reads it in onActivityResult.
                intent.putExtra("poi", item);
                mContext.setResult(-1, intent);
                mContext.finish();
            }
        });
    }
}
