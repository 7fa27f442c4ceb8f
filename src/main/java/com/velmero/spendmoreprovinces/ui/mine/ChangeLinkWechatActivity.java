/*
 * Lets the user set or change a contact WeChat ID. initView prefills the field from the intent
 * extra. The commit click checks the trimmed text and sends an update request. The bus subscriber
 * closes the screen once a matching successful response arrives. The progress dialog shown before
 * the request is dismissed only by that subscriber, and only for events carrying this screen's
 * tag.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.ChangeWeChatResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.UpdateFanRequest;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.squareup.otto.Subscribe;

public class ChangeLinkWechatActivity extends BaseActivity {
    /**
     * Sent with the request and compared with each response event's tag, so responses meant for
     * other screens are ignored here.
     */
    public static final String TAG = "ChangeLinkWechatActivity";
    public static final String WECHATNO = "wechatno";
    @BindView(R.id.edt_wechat)
    EditText edtWechat;

    @Override
    public int getLayoutID() {
        return R.layout.activity_change_link_wechat;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        // A missing or empty extra picks the first title and leaves the field blank. Otherwise the
        // second title is used, the old ID is filled in, and the cursor moves to the end of it.
        String wechatNo = getIntent().getStringExtra(WECHATNO);
        if (TextUtils.isEmpty(wechatNo)) {
            setTitle("设置联系微信");
        } else {
            setTitle("修改联系微信");
            edtWechat.setText(wechatNo);
            edtWechat.setSelection(wechatNo.length());
        }
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClick(View view) {
        String wechatNo = edtWechat.getText().toString().trim();
        // Whitespace-only input trims to empty, so it shows a toast and returns before any dialog
        // or request.
        if (TextUtils.isEmpty(wechatNo)) {
            ToastUtil.showToast("请输入微信号");
            return;
        }
        UpdateFanRequest request = new UpdateFanRequest();
        request.setWeChatNo(wechatNo);
        mProgressDialog.show();
        APIRequestUtil.changeWeChat(request, TAG, 2);
    }

    @Subscribe
    public void changeWeChat(ChangeWeChatResponseEvent event) {
        if (!TAG.equals(event.getTag())) return;
        mProgressDialog.dismiss();
        // On failure the screen stays open and keeps the typed text, so the user can commit again.
        if (event.isSuccess()) {
            ToastUtil.showToast("保存成功");
            finish();
        }
    }
}
