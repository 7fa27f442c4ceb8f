/*
 * Binds tag models to a single-choice list. A row's look follows the model's selected flag. A tap
 * clears that flag on every model in the constructor's list, sets it on the tapped item, posts a
 * TagSelectEvent on the shared bus and redraws all rows.
 */
package com.velmero.spendmoreprovinces.ui.local.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.TagSelectEvent;
import com.velmero.spendmoreprovinces.model.main.TagModel;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

import java.util.List;

public class IWantAdapter extends BaseQuickAdapter<TagModel, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;

    /**
     * Models that reset() clears. This list is held apart from the adapter's own data, so it
     * should be the list being shown.
     */
    private List<TagModel> mList;
    public IWantAdapter(Context context, List<TagModel> mList) {
        super(R.layout.item_jpzy_type);
        this.mContext = context;
        mNavigator = new AppNavigator(context);
        this.mList=mList;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TagModel item) {
        final int position = helper.getAdapterPosition();
        helper.setText(R.id.txt_tag,item.getTitle());
        // Both branches set every styled view, because rows are reused. Selected rows get the
        // selected state, the hard-coded highlight colour and a visible duihao view. Others get
        // the grey colour resource with duihao gone.
        if (item.isSelected()) {
            helper.getView(R.id.tag_item).setSelected(true);
            ((TextView)helper.getView(R.id.txt_tag)).setTextColor(Color.parseColor("#FC3F44"));
            helper.setGone(R.id.duihao, true);
        } else {
            helper.getView(R.id.tag_item).setSelected(false);
            ((TextView)helper.getView(R.id.txt_tag)).setTextColor(mContext.getResources().getColor(R.color.fontGrayColor));
            helper.setGone(R.id.duihao, false);
        }

        helper.getView(R.id.tag_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before setting leaves one selection. notifyDataSetChanged then rebinds
                // every row, which removes the old highlight.
                reset();
                item.setSelected(true);
                BusProvider.getInstance().post(new TagSelectEvent(item));
                notifyDataSetChanged();
            }
        });
    }


    private void reset(){
        for (TagModel myType : mList) {
            myType.setSelected(false);
        }
    }
}
