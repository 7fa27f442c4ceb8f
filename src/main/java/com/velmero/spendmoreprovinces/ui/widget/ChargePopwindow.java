/*
 * Payment choice popup for buying red-packet coupons: it shows the amount to pay, the coupons
 * gained and the current balance. Both payment buttons go to the caller's one listener, which has
 * to tell them apart by view id because their tags are equal. Like the other popups here, it dims
 * the host window in showAtLocation and restores it on dismiss.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.util.StringUtils;

//红包券 ---> 购买：余额支付(R.id.bonus) / 充值支付(R.id.cash)，两项的tag都是应付金额（弹窗）
public class ChargePopwindow extends PopupWindow {

    private Activity mContext;

    /**
     * @param price     可得红包券
     * @param buyType   应付金额
     * @param currMoney 当前余额
     */
    public ChargePopwindow(final Activity context, View.OnClickListener itemsOnClick, int price, int buyType, double currMoney) {
        super(context);
        this.mContext = context;
        View mView = LayoutInflater.from(context).inflate(R.layout.charge_popwindow, null);
        TextView priceTxt = mView.findViewById(R.id.charge_price);
        // With buyType 30 and price 300 the line reads 支付30元，得300红包券.
        priceTxt.setText("支付" + buyType + "元，得" + price + "红包券");
        TextView balanceTxt = mView.findViewById(R.id.charge_balance);
        // currMoney is turned into a string with "" + currMoney before StringUtils.remove0 is
        // applied; 12.5 becomes "12.5" first.
        balanceTxt.setText("余额" + StringUtils.remove0("" + currMoney) + "元");
        View bonus = mView.findViewById(R.id.bonus);
        // The tag is an Integer boxed from buyType, so the listener has to cast it back to read
        // the amount.
        bonus.setTag(buyType);
        bonus.setOnClickListener(itemsOnClick);
        View cash = mView.findViewById(R.id.cash);
        cash.setTag(buyType);
        cash.setOnClickListener(itemsOnClick);
        mView.findViewById(R.id.charge_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setAnimationStyle(R.style.PickerAnim);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(mContext, 0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
}
