/*
 * Connects CommitGroupOrderActivity to its layout. The constructor looks up each view by resource
 * id, casts it to the field's declared type and stores it on the activity. It also gives four of
 * those views click listeners, and all four forward to the activity's single onBtnClick handler.
 * Those four views are also kept on this object so that unbind can later detach their listeners.
 * The expected order is one construction after the layout is set, then at most one unbind; the
 * target field serves as the bound/unbound flag.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;

/**
 * Holds the bound activity and the four views that carry listeners; the view fields let unbind
 * reach them after the activity's own fields are nulled.
 */
public class CommitGroupOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to reject a second call.
     */
    private CommitGroupOrderActivity target;

    /**
     * This and the three view fields below hold the views given click listeners: choose_address,
     * num_add, num_reduce and commit_order, in that order.
     */
    private View view7f090137;

    private View view7f090232;

    private View view7f09023b;

    private View view7f09012b;

    /**
     * Binds against the window's decor view, so the whole activity layout is searched; the content
     * view must already be set or the required lookups fail.
     */
    @UiThread
    public CommitGroupOrderActivity_ViewBinding(CommitGroupOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of another type raises an exception whose
     * message includes the quoted field description, so layout and activity fields must stay in
     * step.
     */
    @UiThread
    public CommitGroupOrderActivity_ViewBinding(final CommitGroupOrderActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener.
        View view;
        target.receiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receiveName'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose_address, "field 'chooseAddress' and method 'onBtnClick'");
        target.chooseAddress = Utils.castView(view, R.id.choose_address, "field 'chooseAddress'", RelativeLayout.class);
        view7f090137 = view;
        // Debouncing listener: taps repeated before clicking is re-enabled on the main thread are
        // ignored, so a quick double tap yields one onBtnClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners route to the same method, which must tell the source apart by
                // the view id.
                target.onBtnClick(p0);
            }
        });
        target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", CustomRoundAngleImageView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        target.specifications = Utils.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", TextView.class);
        target.tPrice = Utils.findRequiredViewAsType(source, R.id.t_price, "field 'tPrice'", TextView.class);
        target.jf = Utils.findRequiredViewAsType(source, R.id.jf, "field 'jf'", TextView.class);
        target.tuanIcon = Utils.findRequiredViewAsType(source, R.id.tuan_icon, "field 'tuanIcon'", ImageView.class);
        target.tuanTxt = Utils.findRequiredViewAsType(source, R.id.tuan_txt, "field 'tuanTxt'", TextView.class);
        target.tuanLayout = Utils.findRequiredViewAsType(source, R.id.tuan_layout, "field 'tuanLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.num_add, "field 'numAdd' and method 'onBtnClick'");
        target.numAdd = Utils.castView(view, R.id.num_add, "field 'numAdd'", TextView.class);
        view7f090232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.numTxt = Utils.findRequiredViewAsType(source, R.id.num_txt, "field 'numTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.num_reduce, "field 'numReduce' and method 'onBtnClick'");
        target.numReduce = Utils.castView(view, R.id.num_reduce, "field 'numReduce'", TextView.class);
        view7f09023b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.leaveMessageTxt = Utils.findRequiredViewAsType(source, R.id.leave_message_txt, "field 'leaveMessageTxt'", TextView.class);
        target.leaveMessage = Utils.findRequiredViewAsType(source, R.id.leave_message, "field 'leaveMessage'", EditText.class);
        target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
        target.xj = Utils.findRequiredViewAsType(source, R.id.xj, "field 'xj'", TextView.class);
        target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
        target.dy = Utils.findRequiredViewAsType(source, R.id.dy, "field 'dy'", TextView.class);
        target.dySwitch = Utils.findRequiredViewAsType(source, R.id.dy_switch, "field 'dySwitch'", Switch.class);
        target.orderXj = Utils.findRequiredViewAsType(source, R.id.order_xj, "field 'orderXj'", TextView.class);
        target.orderAllMoney = Utils.findRequiredViewAsType(source, R.id.order_all_money, "field 'orderAllMoney'", TextView.class);
        // Submit button; shares onBtnClick with the other three clickable views.
        view = Utils.findRequiredView(source, R.id.commit_order, "field 'commitOrder' and method 'onBtnClick'");
        target.commitOrder = Utils.castView(view, R.id.commit_order, "field 'commitOrder'", TextView.class);
        view7f09012b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.dkLayout = Utils.findRequiredViewAsType(source, R.id.dk_layout, "field 'dkLayout'", LinearLayout.class);
        target.yf = Utils.findRequiredViewAsType(source, R.id.yf, "field 'yf'", TextView.class);
        target.goods_num_line = Utils.findRequiredViewAsType(source, R.id.goods_num_line, "field 'goods_num_line'", LinearLayout.class);
        target.goods_num_layout = Utils.findRequiredViewAsType(source, R.id.goods_num_layout, "field 'goods_num_layout'", RelativeLayout.class);
    }

    /**
     * Must be called at most once; a second call throws. The listener views are read from this
     * object's own fields, so nulling the activity's fields first does not affect listener
     * removal.
     */
    @Override
    @CallSuper
    public void unbind() {
        CommitGroupOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.receiveName = null;
        target.address = null;
        target.choose = null;
        target.chooseAddress = null;
        target.goodsPic = null;
        target.goodsName = null;
        target.specifications = null;
        target.tPrice = null;
        target.jf = null;
        target.tuanIcon = null;
        target.tuanTxt = null;
        target.tuanLayout = null;
        target.numAdd = null;
        target.numTxt = null;
        target.numReduce = null;
        target.leaveMessageTxt = null;
        target.leaveMessage = null;
        target.allMoney = null;
        target.xj = null;
        target.allNum = null;
        target.dy = null;
        target.dySwitch = null;
        target.orderXj = null;
        target.orderAllMoney = null;
        target.commitOrder = null;
        target.dkLayout = null;
        target.yf = null;
        target.goods_num_line = null;
        target.goods_num_layout = null;

        // Removing the listeners drops the anonymous listeners' captured reference to the
        // activity, so these views no longer keep it reachable.
        view7f090137.setOnClickListener(null);
        view7f090137 = null;
        view7f090232.setOnClickListener(null);
        view7f090232 = null;
        view7f09023b.setOnClickListener(null);
        view7f09023b = null;
        view7f09012b.setOnClickListener(null);
        view7f09012b = null;
    }
}
