/*
 * Bottom popup that lists cancellation reasons as radio buttons built from a
 * CloseOrderReasonResponse and, on confirm, sends a close-order request for the given order. The
 * radio group listener writes the chosen reason name into a field that the commit button reads.
 * Showing through showAtLocation halves the host activity window's alpha, and the dismiss listener
 * sets it back to 1, so both paths go through backgroundAlpha.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.CloseOrderReasonResponse;
import com.velmero.spendmoreprovinces.ui.local.UserOrderDetailActivity;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;

import java.util.List;

//订单详情 ---> 取消订单，选择原因后关闭订单（弹窗）
public class CancelOrderPopupWindow extends PopupWindow {

    private Activity mContext;
    /**
     * Name of the checked reason; it stays null until the user picks one, and commit refuses to
     * send while it is null.
     */
    private String reason;

    public CancelOrderPopupWindow(final Activity context, CloseOrderReasonResponse reasons, final int orderId) {
        super(context);
        this.mContext = context;
        View mView = LayoutInflater.from(context).inflate(R.layout.cancel_order_popup_window, null);
        RadioGroup group = mView.findViewById(R.id.cancel_order_reasons);
        final List<CloseOrderReasonResponse.DataBean> data = reasons.getData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                RadioButton button = new RadioButton(context);
                // Ids start at 1 so that checkedId - 1 in the listener maps back to the list
                // index; the third reason gets id 3 and reads data.get(2).
                button.setId(i + 1);
                button.setText(data.get(i).getName());
                // Each row is 44dp tall, converted to pixels with the screen density: 44px at
                // density 1, 132px at density 3.
                group.addView(button, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (44 * context.getResources().getDisplayMetrics().density)));
            }
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                reason = data.get(checkedId - 1).getName();
            }
        });
        mView.findViewById(R.id.cancel_order_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reason == null) {
                    ToastUtil.showToast("请选择取消订单的原因");
                    return;
                }
                // The request is tagged with UserOrderDetailActivity.TAG followed by the order id,
                // so order 57 gives TAG + "57".
                APIRequestUtil.closeOrder(orderId, reason, UserOrderDetailActivity.TAG + orderId);
                dismiss();
            }
        });
        mView.findViewById(R.id.cancel_order_close).setOnClickListener(new View.OnClickListener() {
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
        // A transparent background drawable is set, so the popup adds no backdrop of its own; the
        // dimming comes from backgroundAlpha.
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
        // Dimming is applied here, after the popup is shown, so callers should open it with
        // showAtLocation; the dismiss listener undoes it.
        backgroundAlpha(mContext, 0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(Activity context, float bgAlpha) {
        // Sets the alpha of the whole activity window (0.5 while shown, 1 after dismiss) and adds
        // FLAG_DIM_BEHIND, then pushes the attributes back with setAttributes so the change takes
        // effect.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
}
