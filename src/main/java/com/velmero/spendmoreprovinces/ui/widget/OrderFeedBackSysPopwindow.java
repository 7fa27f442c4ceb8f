/*
 * A popup that lists the entries of a GoodsTypes object as selectable tags and sends the chosen
 * one, with the order id, through APIRequestUtil.userFeedBack. Picking a tag stores its name in
 * sign_commit, gives the submit button its active look, and shows the free-text reason field only
 * when that name is "其他". Submitting with no tag picked does nothing. Otherwise it clears the
 * reason unless "其他" was picked, sends the feedback with type "ORDERFEEDBACK" and closes the
 * popup. While the popup is open, the host activity's window alpha is set to 0.5, and the dismiss
 * listener sets it back to 1.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.GoodsTypes;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

//订单反馈 ---> 系统反馈（弹窗）
public class OrderFeedBackSysPopwindow extends PopupWindow {

    /**
     * Kept so the tag adapter can inflate each tag view from the activity.
     */
    private Activity mContext;
    private View mView;
    private int orderid;
    /**
     * Name of the most recently selected tag. It stays null until a tag is picked, and the submit
     * handler uses that null as its guard.
     */
    private String sign_commit;

    /**
     * Builds the whole view at once. goodsTypes and its data list must be non-null because both
     * the tag adapter and the select listener read them.
     */
    public OrderFeedBackSysPopwindow(Activity context, GoodsTypes goodsTypes, int orderid) {
        super(context);
        this.mContext = context;
        this.orderid = orderid;
        initView(context, goodsTypes);
    }

    private void initView(Activity context, GoodsTypes goodsTypes) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mInflater.inflate(R.layout.order_feedback_sys_popwindow, null);

        TagFlowLayout tagFlowLayout = mView.findViewById(R.id.signs);  //定制标签
        // Each entry of goodsTypes.getData() becomes one tag showing its name. Selection switches
        // the tag between white text on the main-colour background and grey text on the grey
        // background.
        tagFlowLayout.setAdapter(new TagAdapter<GoodsTypes.GoodsTypesData>(goodsTypes.getData()) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsTypes.GoodsTypesData searchGoodsDatas) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.signs, parent, false);
                TextView tv = (TextView) itemView.findViewById(R.id.sign_item);
                tv.setText(searchGoodsDatas.getName());
                return itemView;
            }
            //当标签被选中时
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView textView = view.findViewById(R.id.sign_item);
                textView.setTextColor(Color.parseColor("#ffffff"));
                textView.setBackgroundResource(R.drawable.bg_main_color_14);
            }
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView textView = view.findViewById(R.id.sign_item);
                textView.setTextColor(Color.parseColor("#b7b3a4"));
                textView.setBackgroundResource(R.drawable.bg_grey_color_14);
            }
        });

        EditText reason = mView.findViewById(R.id.reason);
        TextView commit = mView.findViewById(R.id.commit);
        // The submit button starts with the disabled look but still receives clicks, so only the
        // null check on sign_commit keeps it from sending.
        commit.setBackgroundResource(R.mipmap.btn_disabled_long);
        commit.setTextColor(Color.parseColor("#b7b3a4"));
        //执行监听
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // If several positions are selected, the last one iterated decides sign_commit and
                // the reason field's visibility. If the set is empty, the loop body never runs, so
                // the earlier choice and the button's look stay as they were.
                for (Integer position : selectPosSet) {
                    sign_commit = goodsTypes.getData().get(position).getName();
                    commit.setBackgroundResource(R.drawable.bg_gd_main_color);
                    commit.setTextColor(Color.parseColor("#ffffff"));
                    if(goodsTypes.getData().get(position).getName().equals("其他")){
                        reason.setVisibility(View.VISIBLE);  //显示其他备注
                    }else{
                        // INVISIBLE keeps the field's space in the layout, so the popup's height
                        // does not change when the field is hidden.
                        reason.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        //点击提交按钮，操作请求
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sign_commit == null) return;
                // Any text typed while "其他" was selected is dropped once another tag is chosen, so
                // only the "其他" case sends a reason.
                if(sign_commit != null && !sign_commit.equals("其他")){
                    reason.setText("");  //清空备注
                }
                APIRequestUtil.userFeedBack(sign_commit,orderid,reason.getText().toString(),"ORDERFEEDBACK");
                dismiss();
            }
        });

        ImageView cloose = mView.findViewById(R.id.cloose);
        //点击关闭按钮，弹窗隐藏
        cloose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击菜单以外其他地方消失
        setFocusable(true);
        setTouchable(true);
        //设置弹出窗体动画效果
        setAnimationStyle(R.style.PickerAnim);
        //实例化一个ColorDrawable颜色
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        setBackgroundDrawable(dw);
        //设置背景透明度
        backgroundAlpha(context, 0.5f);
        //弹窗消失时恢复背景透明度
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the 0.5 alpha that was applied when the popup was built.
                backgroundAlpha(context, 1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Changes the alpha of the host activity's window, not the popup's. 0.5 dims the screen
        // and 1 restores it. FLAG_DIM_BEHIND is added on every call and is never cleared here.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
}
