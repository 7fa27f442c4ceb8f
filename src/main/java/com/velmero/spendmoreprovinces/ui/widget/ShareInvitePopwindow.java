/*
 * Share popup whose WeChat friend, WeChat moments and QQ buttons all call the caller's listener,
 * plus a cancel button that only dismisses. The listener receives the clicked view and must branch
 * on its id; the share buttons do not dismiss the popup themselves. Showing through showAtLocation
 * halves the host window's alpha, and the dismiss listener restores it.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.velmero.spendmoreprovinces.R;

//邀请好友 ---> 分享到微信好友/朋友圈/QQ（弹窗）
public class ShareInvitePopwindow extends PopupWindow {

    private Activity mContext;

    public ShareInvitePopwindow(final Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        this.mContext = context;
        View mView = LayoutInflater.from(context).inflate(R.layout.share_invite_popwindow, null);
        mView.findViewById(R.id.wx_friend).setOnClickListener(itemsOnClick);
        mView.findViewById(R.id.wx_circle).setOnClickListener(itemsOnClick);
        mView.findViewById(R.id.qq).setOnClickListener(itemsOnClick);
        mView.findViewById(R.id.share_invite_cancel).setOnClickListener(new View.OnClickListener() {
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
        // The transparent drawable keeps the popup from adding a backdrop of its own over the
        // layout.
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
