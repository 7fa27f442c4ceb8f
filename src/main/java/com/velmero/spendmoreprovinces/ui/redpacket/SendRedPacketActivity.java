/*
 * Lets the user send a red packet paid in vouchers. initView requests the balance, and the reply
 * (matched by TAG) fills coupon and the balance label. onSendClick checks the entered total, count
 * and balance, then posts the request. The AddRedPacketEvent reply clears the form, re-fetches the
 * balance and opens a dialog that shares a link to the new packet to WeChat or WeChat Moments. The
 * message field is written when sending and read when the reply arrives, so the dialog shows the
 * text actually sent.
 */
package com.velmero.spendmoreprovinces.ui.redpacket;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.AddRedPacketEvent;
import com.velmero.spendmoreprovinces.event.GetBalanceEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.RedPacket.AddRedPacket;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.SendRedPacketDialog;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SendRedPacketActivity extends BaseActivity {
    public static final String TAG = "SendRedPacketActivity";
    @BindView(R.id.edt_amount)
    EditText edtAmount;
    @BindView(R.id.edt_quantity)
    EditText edtQuantity;
    @BindView(R.id.edt_message)
    EditText edtMessage;
    @BindView(R.id.txt_balance)
    TextView txtBalance;
    /**
     * Available voucher balance. It stays 0 until the balance reply arrives, so any send attempted
     * before then fails the balance check.
     */
    private double coupon;
    private String message;

    @Override
    public int getLayoutID() {
        return R.layout.activity_send_red_packet;
    }

    @Override
    public void initView() {
        setTitle("发红包");
        setLeft1Btn(R.mipmap.back_black);
        setRight1Txt("红包记录");
        APIRequestUtil.getBalance(TAG);
    }

    @Override
    protected void doTxtRight1() {
        mAppNavigator.gotoRedPacketRecord();
    }

    @Subscribe
    public void onGetBalanceEvent(GetBalanceEvent event) {
        // Replies tagged for another requester are ignored, so only this screen's own balance
        // request updates the label.
        if (!TAG.equals(event.getTag())) {
            return;
        }
        if (event.isSuccess()) {
            coupon = event.getResponse().getCoupon();
            txtBalance.setText("可用红包券：" + StringUtils.remove0("" + coupon));
        }
    }

    @OnClick(R.id.btn_send)
    public void onSendClick(View view) {
        String amountStr = edtAmount.getText().toString().trim();
        String quantityStr = edtQuantity.getText().toString().trim();
        // A blank field counts as 0, so it fails the matching positive check below with its own
        // toast.
        int amount = TextUtils.isEmpty(amountStr) ? 0 : Integer.parseInt(amountStr);
        int quantity = TextUtils.isEmpty(quantityStr) ? 0 : Integer.parseInt(quantityStr);
        if (amount <= 0) {
            ToastUtil.showToast("请输入红包券数量");
            return;
        }
        if (quantity <= 0) {
            ToastUtil.showToast("请输入红包个数");
            return;
        }
        // Each packet must hold at least one whole voucher: 10 vouchers split 12 ways is rejected,
        // while 10 split 10 ways passes.
        if (quantity > amount) {
            ToastUtil.showToast("每个红包至少1红包券");
            return;
        }
        // Compares the whole-number total with the last fetched balance; for example, 5 against a
        // balance of 4.5 is rejected.
        if (amount > coupon) {
            ToastUtil.showToast("红包券不足");
            return;
        }
        message = edtMessage.getText().toString().trim();
        // An empty message falls back to the input's hint text, so the request and dialog always
        // carry some message.
        if (TextUtils.isEmpty(message)) {
            message = edtMessage.getHint().toString();
        }
        AddRedPacket request = new AddRedPacket();
        request.setAmount(amount);
        request.setQuantity(quantity);
        request.setMessage(message);
        // The progress dialog opened here is dismissed in addRedPacket whether or not the send
        // succeeded.
        mProgressDialog.show();
        APIRequestUtil.sendRedPacket(request);
    }

    @Subscribe
    public void addRedPacket(AddRedPacketEvent event) {
        mProgressDialog.dismiss();
        if (!event.isSuccess()) {
            return;
        }
        // On success the form is reset and the balance is re-fetched under TAG, so the label
        // reflects the spent vouchers.
        edtAmount.setText("");
        edtQuantity.setText("");
        APIRequestUtil.getBalance(TAG);
        // The shared link points at the new packet through the id returned in the reply.
        final UMWeb web = new UMWeb(Marco.API_RED_PACKET + "redpacket/index?id=" + event.getResponse().getRedPacketId());
        web.setTitle("土豪【" + MyApplication.getInstance().getUserInfo().getNickname() + "】发红包啦");
        web.setThumb(new UMImage(this, R.mipmap.red_packet_share_icon));
        web.setDescription("淘宝.拼多多.京东  购物返现红包，快来抢！！！");
        // Both share buttons send the same link and then close the dialog.
        final SendRedPacketDialog dialog = new SendRedPacketDialog(this, message);
        dialog.setOnShareBtnClick(new SendRedPacketDialog.ShareBtnClick() {
            @Override
            public void wechatClick() {
                new ShareAction(SendRedPacketActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                dialog.dismiss();
            }

            @Override
            public void wechatCircleClick() {
                new ShareAction(SendRedPacketActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shared by both share actions. Its callbacks are empty, so the outcome of a share does not
     * change this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
}
