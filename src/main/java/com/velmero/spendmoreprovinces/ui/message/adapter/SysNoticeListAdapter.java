/*
 * Binds system notices to the same fans_order_item layout as the fan-order list, reusing its order
 * view as an optional coloured action line. The message type decides both that line and what
 * tapping the row does.
 */
package com.velmero.spendmoreprovinces.ui.message.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.message.GetMsgResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

public class SysNoticeListAdapter extends BaseQuickAdapter<GetMsgResponse.MessagesBean, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;

    public SysNoticeListAdapter(Context context) {
        super(R.layout.fans_order_item);
        this.mContext = context;
        this.mNavigator = new AppNavigator(context);
    }

    @Override
    protected void convert(BaseViewHolder helper,final GetMsgResponse.MessagesBean item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.remind,item.getTitle());
        helper.setText(R.id.time,item.getCreatedTime());
        TextView order = helper.getView(R.id.order);
        helper.setText(R.id.content,item.getText());
        // content stays empty for every message type except 0, and that drives the visibility of
        // the order view below.
        String content = "";
        if (item.getMessageType()==0){
            content = "快速发货 >";
        }else if (item.getMessageType()==7){
        }else if (item.getMessageType()==0){
        }

        // Both branches are needed because rows are recycled from other notices: empty content
        // hides the view and any other content shows it.
        if (TextUtils.isEmpty(content)) {
            order.setVisibility(View.GONE);
        } else {
            order.setVisibility(View.VISIBLE);
            order.setText(Html.fromHtml("<font color='#e44b0f'>"+content+"</font>"));
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 0 navigates, opening release management with argument 1; tapping any
                // other type does nothing.
                if (item.getMessageType()==0){
                    mNavigator.gotoReleaseManagement(1);
                }else if (item.getMessageType()==7){
                }else if (item.getMessageType()==0){
                }
            }
        });
    }

}
