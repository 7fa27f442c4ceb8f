/*
 * Shows a consent text that cannot be dismissed directly, in which two fixed character ranges act
 * as links, and passes every user choice to a BtnClick callback. onCreate binds the views and
 * builds the styled text. Taps on the links call gotoUserAgent or gotoPrivacy; the agree and
 * disagree views call agreeClick or disAgreeClick. The dialog never dismisses itself, so the
 * callback decides what happens next. setOnBtnClick must be called before the user can tap,
 * because every path uses btnClick without a null check.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;

public class PrivacyDialog extends Dialog {
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.agree)
    TextView agree;
    @BindView(R.id.disAgree)
    TextView disAgree;
    /**
     * Set through setOnBtnClick; every link and button tap is forwarded to it.
     */
    private BtnClick btnClick;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog);
        ButterKnife.bind(this);

        // Back and outside taps are disabled, so the user has to answer through the agree or
        // disagree views.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
    }

    private void initView() {
        // The span offsets below are fixed character indices into this text. Any edit before or
        // inside the link names must move all four ranges.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("欢迎您使用\"多花多省\"软件及相关服务！\n\n" +
                "\"多花多省\"软件服务由某示例网络服务股份集团（以下简称\"我们\"）开发并发布。我们依据法律法规收集、使用个人信息。在使用\"多花多省\"软件及相关服务前，请您务必仔细阅读并理解我们的《用户协议》及《隐私政策》。您一旦选择\"同意\",即意味着您授权我们收集、保存、使用、共享、披露及保护您的信息。点击查看《用户协议》和《隐私政策》。");
        // Offsets cover the trailing 《用户协议》 and 《隐私政策》 links
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                btnClick.gotoUserAgent();
            }
        }, 168, 174, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Besides the color, this span turns underlining off on the paint it draws with.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")) {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 168, 174, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second link starts at 175, one character after the first range ends at 174
        // (exclusive), so the character between the two links stays plain.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                btnClick.gotoPrivacy();
            }
        }, 175, 181, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")) {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 175, 181, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod sends touches to ClickableSpan.onClick; without it the ranges would
        // only be colored. The transparent highlight removes the background shown while a link is
        // pressed.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setHighlightColor(Color.TRANSPARENT);
        content.setText(builder);
    }

    @OnClick({R.id.agree, R.id.disAgree})
    public void onClick(View view) {
        // Branches on the tapped view's id; any id other than the two listed does nothing.
        switch (view.getId()) {
            case R.id.agree:
                btnClick.agreeClick();
                break;
            case R.id.disAgree:
                btnClick.disAgreeClick();
                break;
        }
    }

    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }


    /**
     * Four callbacks, one for each choice the dialog offers: the two views and the two links.
     */
    public interface BtnClick {
        void agreeClick();

        void disAgreeClick();

        void gotoUserAgent();

        void gotoPrivacy();
    }
}
