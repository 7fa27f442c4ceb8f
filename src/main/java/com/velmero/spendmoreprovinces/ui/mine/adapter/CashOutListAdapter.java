/*
 * Shows withdrawal history rows with an account-type icon, the time, account and amount in the
 * application typeface, and a status label. The status switch also decides whether the reason
 * layout is shown: it appears only for failed withdrawals, together with the record's remark.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.my.WithdrawHistoryResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

public class CashOutListAdapter extends BaseQuickAdapter<WithdrawHistoryResponse.RecordBean, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;

    public CashOutListAdapter(Context mContext) {
        super(R.layout.item_cash_out_history);
        this.mContext = mContext;
        mNavigator = new AppNavigator(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawHistoryResponse.RecordBean item) {
        helper.getAdapterPosition();
        ImageView imgCover = (ImageView) helper.getView(R.id.img_cover);
        // Account type 0 uses the WeChat icon and 1 the Alipay icon; any other value sets no
        // image.
        if (item.getAccountType()==0){
            imgCover.setImageResource(R.mipmap.wechat_cash_icon);
        }else if (item.getAccountType()==1){
            imgCover.setImageResource(R.mipmap.ic_alipay);
        }
        helper.setText(R.id.txt_time, item.getCreatedTime());
        helper.setText(R.id.txt_account,  item.getAccount());
        // Concatenating with an empty string makes the amount text, so the CharSequence overload
        // of setText is used.
        helper.setText(R.id.txt_money, ""+item.getAmount());
        ((TextView) helper.getView(R.id.txt_time)).setTypeface(MyApplication.getInstance().getTypeface());
        ((TextView) helper.getView(R.id.txt_account)).setTypeface(MyApplication.getInstance().getTypeface());
        ((TextView) helper.getView(R.id.txt_money)).setTypeface(MyApplication.getInstance().getTypeface());

        // Statuses 0 and 1 both read as in progress and 2 as succeeded; every other value,
        // negative ones included, falls to the failed branch.
        switch (item.getStatus()) {
            case 0:
            case 1:
                helper.setText(R.id.txt_status, "提现中");
                helper.getView(R.id.layout_reason).setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.txt_status, "提现成功");
                helper.getView(R.id.layout_reason).setVisibility(View.GONE);
                break;
            default:
                // A null or empty remark clears txt_reason, so a recycled row never keeps an
                // earlier record's reason.
                if (!TextUtils.isEmpty(item.getRemark()))
                    helper.setText(R.id.txt_reason, item.getRemark());
                else
                    helper.setText(R.id.txt_reason, "");
                helper.setText(R.id.txt_status, "提现失败");
                if (!TextUtils.isEmpty(item.getRemark()))
                    helper.setText(R.id.txt_reason, item.getRemark());
                // The reason layout is made visible only here, and the other two branches hide it,
                // so each bind resets it.
                helper.getView(R.id.layout_reason).setVisibility(View.VISIBLE);
                break;
        }
    }
}
