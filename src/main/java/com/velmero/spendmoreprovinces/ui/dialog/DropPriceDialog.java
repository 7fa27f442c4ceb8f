/*
 * Dialog asking for a lower whole-number price for one listed item: it shows the item's thumbnail
 * and market price, checks each edit of the input against that price, and hands an accepted value
 * to the BtnClick callback. The text watcher keeps the field money in step with the input, and the
 * confirm handler reads that same field, so the two checks share state. setOnBtnClick must be
 * called before confirm is tapped, because sureClick is invoked without a null check.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementResponse;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.util.StringUtils;

import java.math.BigDecimal;

/**
 * 降价弹框
 */

public class DropPriceDialog extends Dialog {
    private Context mContext;
    private LinearLayout cancel;
    private LinearLayout sure;
    private EditText price;
    private TextView xj;
    private TextView prompt;
    private BtnClick btnClick;
    private ReleaseManagementResponse.ReleaseManagementList item;
    /**
     * Last parsed input value; 0 when the text is not a valid int, and left unchanged when the
     * field is cleared.
     */
    private int money;
    private CustomRoundAngleImageView goods_pic;

    public interface BtnClick {
        /**
         * 确认
         */
        void sureClick(int money);
    }

    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public DropPriceDialog(@NonNull Context context, ReleaseManagementResponse.ReleaseManagementList item) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drop_price_dialog);
        cancel = (LinearLayout) findViewById(R.id.cancel);
        sure = (LinearLayout) findViewById(R.id.sure);
        price = (EditText) findViewById(R.id.price);
        prompt = (TextView) findViewById(R.id.prompt);
        xj = (TextView) findViewById(R.id.xj);
        goods_pic = (CustomRoundAngleImageView) findViewById(R.id.goods_pic);

        Glide.with(mContext)
                .load(item.getThumb())
                .into(goods_pic);
        xj.setText(StringUtils.remove0(item.getMarket_price()));
        xj.setTypeface(MyApplication.getInstance().getTypeface());
        price.setTypeface(MyApplication.getInstance().getTypeface());
        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field only hides the prompt and does not reset money; confirm
                // guards against this by checking for empty text first.
                if (TextUtils.isEmpty(price.getText().toString())) {
                    prompt.setVisibility(View.GONE);
                } else {
                    //输入的是数字
                    try {
                        // Text such as "12.5" or a number beyond int range fails parseInt and
                        // counts as 0.
                        money = Integer.parseInt(price.getText().toString());
                    } catch (NumberFormatException e) {
                        money = 0;
                    }
                    //新价格须低于原价
                    if ((new BigDecimal(item.getMarket_price())).subtract(new BigDecimal("" + money)).doubleValue() <= 0) {
                        prompt.setVisibility(View.VISIBLE);
                    } else {
                        prompt.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input, zero and unparsable input are refused without feedback, and the
                // price check is repeated because the prompt alone does not block confirm.
                if (TextUtils.isEmpty(price.getText().toString())) {
                    return;
                }
                if (money == 0) {
                    return;
                }

                //新价格须低于原价
                if ((new BigDecimal(item.getMarket_price())).subtract(new BigDecimal("" + money)).doubleValue() <= 0) {
                    return;
                }

                // The callback runs before the dialog closes, and only after all three checks
                // pass.
                btnClick.sureClick(money);
                dismiss();
            }
        });
    }
}
