/*
 * Renders tags as single-choice chips: the selected tag gets the selected state and white text,
 * the rest get gray text, and a tap moves the selection and announces it with a TagSelectEvent on
 * the shared bus.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.content.Context;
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

public class TagAdapter extends BaseQuickAdapter<TagModel, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;
    private List<TagModel> mList;

    public TagAdapter(Context context, List<TagModel> list) {
        super(R.layout.item_tag);
        this.mContext = context;
        this.mNavigator = new AppNavigator(context);
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, TagModel item) {
        helper.getAdapterPosition();
        helper.setText(R.id.txt_tag, item.getTitle());
        if (item.isSelected()) {
            helper.getView(R.id.txt_tag).setSelected(true);
            ((TextView)helper.getView(R.id.txt_tag)).setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            helper.getView(R.id.txt_tag).setSelected(false);
            ((TextView)helper.getView(R.id.txt_tag)).setTextColor(mContext.getResources().getColor(R.color.fontGrayColor));
        }
        helper.getView(R.id.txt_tag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag before setting this one leaves at most one tag selected, and
                // notifyDataSetChanged then rebinds every row so the colors redraw.
                reset();
                item.setSelected(true);
                BusProvider.getInstance().post(new TagSelectEvent(item));
                notifyDataSetChanged();

            }
        });

    }

    /**
     * Iterates mList, the list given to the constructor, and only clears flags; redrawing is left
     * to the caller.
     */
    private void reset() {
        for (TagModel tagModel : mList) {
            tagModel.setSelected(false);
        }
    }
}
