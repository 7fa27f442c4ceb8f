/*
 * Real-name verification form. onCommitClick checks the name and ID number locally, sends them as
 * a SendRealName request and shows progress. realNameResponse hides progress, closes the screen on
 * success, and otherwise shows a message chosen by the event's error code.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.RealNameResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.SendRealName;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.squareup.otto.Subscribe;

public class RealNameActivity extends BaseActivity {
    @BindView(R.id.edt_real_name)
    EditText edtRealName;
    @BindView(R.id.edt_id_card)
    EditText edtIdCard;

    @Override
    public int getLayoutID() {
        return R.layout.activity_real_name;
    }

    @Override
    public void initView() {
        setTitle("实名认证");
        setLeft1Btn(R.mipmap.back_black);
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClick(View view) {
        String name = edtRealName.getText().toString().trim();
        String idCard = edtIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入真实姓名");
            return;
        }
        // Accepts the two ID card lengths, 15 or 18 characters after trimming; the characters
        // themselves are not checked, so 18 letters pass.
        if (idCard.length() != 18 && idCard.length() != 15) {
            ToastUtil.showToast("请输入正确的身份证号");
            return;
        }
        SendRealName request = new SendRealName();
        request.setRealName(name);
        request.setIdentityCard(idCard);
        mProgressDialog.show();
        APIRequestUtil.sendRealName(request);
    }

    /**
     * Handles every RealNameResponseEvent it receives, with no tag filter.
     */
    @Subscribe
    public void realNameResponse(RealNameResponseEvent event) {
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("认证成功");
            finish();
            return;
        }
        // Known codes get specific messages, any other failure falls through to a generic one, and
        // the screen stays open for a retry.
        switch (event.getErrorCode()) {
            case RealNameResponseEvent.AuthenticationFailed:
                ToastUtil.showToast("认证失败，请核对姓名与身份证号");
                break;
            case RealNameResponseEvent.OutOfLimit:
                ToastUtil.showToast("今日认证次数已用完，请明天再试");
                break;
            default:
                ToastUtil.showToast("认证失败");
                break;
        }
    }
}
