/*
 * Shows one fan's profile from a FansBean: the avatar, loaded with Glide, a level badge, counts
 * and amounts in the application's typeface, the registration time, and copy buttons for the
 * phone, WeChat ID and invite code. onCreate sets the layout, then initView finds the views and
 * attaches the copy handlers, then initData fills the views from the bean. initData relies on the
 * fields initView assigns, so the two calls cannot swap order. The caller supplies the theme.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.my.GetFansListResponse;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class FansDialog extends Dialog {

    private Context context;
    private GetFansListResponse.FansBean fansBean;

    private RoundImageView image_head;
    private RoundImageView level_image;
    private TextView name;
    private TextView phone;
    private TextView wechat;
    private TextView inviteCode;
    private ImageView copy_phone;
    private ImageView copy_wechat;
    private ImageView copy_inviteCode;
    private TextView total_num;
    private TextView current_gold;
    private TextView directly_fans;
    private TextView total_money;
    private TextView time;
    /**
     * Badge images indexed directly by the fan's level: levels 0 through 4 each pick one entry,
     * and any other level throws ArrayIndexOutOfBoundsException in initData.
     */
    private int [] ids={R.mipmap.nav_icon_v0,R.mipmap.nav_icon_v1,R.mipmap.nav_icon_v2,
            R.mipmap.nav_icon_v3,R.mipmap.nav_icon_v4};


    public FansDialog(Context context, GetFansListResponse.FansBean fansBean, int themeResId) {
        super(context, themeResId);
        this.context=context;
        this.fansBean=fansBean;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_fans_dialog);
        initView();
        initData();

    }

    private void initData() {

        // The same default image serves as placeholder while loading and as the fallback when the
        // avatar fails to load.
        Glide.with(context)
                .load(fansBean.getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.uesr)
                        .error(R.mipmap.uesr))
                .into(image_head);
        level_image.setImageResource(ids[fansBean.getLeval()]);
        current_gold.setText(StringUtils.remove0(fansBean.getCoupon()));
        name.setText(fansBean.getNickName());
        inviteCode.setText("邀请码  "+fansBean.getInvitationCode());
        phone.setText(fansBean.getMobile());
        total_num.setText(fansBean.getNormalFansNum()+fansBean.getDirectlyFansNum()+"");
        directly_fans.setText(fansBean.getDirectlyFansNum()+"");
        // Turned into a string first because remove0 is given text here.
        String money = fansBean.getAmount() + "";
        total_money.setText(StringUtils.remove0(money));
        time.setText("注册时间：" + fansBean.getRegistrationTime());
        // A missing or empty WeChat ID shows the not-filled-in text, and the check below hides its
        // copy button for the same case.
        wechat.setText(TextUtils.isEmpty(fansBean.getWeChatNo())?"暂未填写":fansBean.getWeChatNo());

        if (TextUtils.isEmpty(fansBean.getWeChatNo())){
            copy_wechat.setVisibility(View.GONE);
        }else{
            copy_wechat.setVisibility(View.VISIBLE);
        }

    }

    private void initView() {

        image_head = findViewById(R.id.head_image);
        level_image = findViewById(R.id.level);
        name = findViewById(R.id.name);
        inviteCode = findViewById(R.id.inviteCode);
        phone = findViewById(R.id.phone);
        wechat = findViewById(R.id.wechat);
        total_num = findViewById(R.id.total_num);
        // Each numeric and time field gets the typeface held by the application instance.
        total_num.setTypeface(MyApplication.getInstance().getTypeface());
        current_gold = findViewById(R.id.current_gold);
        current_gold.setTypeface(MyApplication.getInstance().getTypeface());
        directly_fans = findViewById(R.id.directly_fans);
        directly_fans.setTypeface(MyApplication.getInstance().getTypeface());
        total_money = findViewById(R.id.total_money);
        total_money.setTypeface(MyApplication.getInstance().getTypeface());
        time = findViewById(R.id.time);
        time.setTypeface(MyApplication.getInstance().getTypeface());

        copy_phone=findViewById(R.id.copy_phone);
        copy_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringUtils.setTextJqb(fansBean.getMobile());
                ToastUtil.showToast("已复制手机号");

            }
        });
        copy_wechat=findViewById(R.id.copy_wechat);
        copy_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Also rejects an ID made only of spaces. TextUtils.isEmpty does not treat that as
                // empty, so the button stays visible, but the tap does nothing.
                if (fansBean.getWeChatNo()==null||fansBean.getWeChatNo().trim().equals("")){
                    return;
                }

                StringUtils.setTextJqb(fansBean.getWeChatNo());
                ToastUtil.showToast("已复制微信号");

            }
        });
        copy_inviteCode=findViewById(R.id.copy_inviteCode);
        copy_inviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringUtils.setTextJqb(fansBean.getInvitationCode());
                ToastUtil.showToast("已复制邀请码");
            }
        });
    }
}
