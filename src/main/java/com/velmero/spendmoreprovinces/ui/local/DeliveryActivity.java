/*
 * Lets the user pick a courier, fill in the id_card field and submit a delivery request for the
 * order passed in the intent. onBtnClick either opens ChooseCourierActivity or sends the request
 * through APIRequestUtil.delivery, tagged with TAG. onActivityResult stores the chosen courier and
 * shows its name. The Otto-subscribed delivery method handles the matching DeliveryEvent by
 * showing a toast and closing the screen. Submission reads the courier that onActivityResult
 * stored, so a courier has to be chosen before commit.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.DeliveryEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.CourierResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.squareup.otto.Subscribe;

public class DeliveryActivity extends BaseActivity {
    public static final String TAG = "DeliveryActivity";
    /**
     * Intent extra key under which callers pass the order identifier that initView reads.
     */
    public static final String ORDER = "order";
    /**
     * Request code that onActivityResult matches to recognise the courier chooser's reply.
     */
    public static final int CHOOSECOURIER = 1;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id_card)
    EditText idCard;
    private String order;
    private CourierResponse.DataBean courier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("我要发货");
        // The value is passed unchanged to the delivery request; if the extra was absent it is
        // null.
        order = getIntent().getStringExtra(ORDER);
    }

    @OnClick({R.id.one, R.id.commit})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.one:
                startActivityForResult(new Intent(this, ChooseCourierActivity.class), CHOOSECOURIER);
                break;
            case R.id.commit:
                // The name view is only filled from a chosen courier, so an empty name means none
                // was picked yet; both checks return silently without any message.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    return;
                }
                if (TextUtils.isEmpty(idCard.getText().toString())) {
                    return;
                }
                // The tag lets the subscriber below ignore DeliveryEvents posted for other
                // screens.
                APIRequestUtil.delivery(order, courier.getCode(), idCard.getText().toString(), TAG);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CHOOSECOURIER) {
            // The chooser returns the selected courier as a Serializable extra under the key
            // "courier".
            courier = (CourierResponse.DataBean) data.getSerializableExtra("courier");
            if (courier != null) {
                name.setText(courier.getName());
            }
        }
    }

    @Subscribe
    public void delivery(DeliveryEvent event) {
        // Events arrive on a shared bus, so only events tagged with this screen's TAG are handled.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // On failure nothing happens here, and the screen stays open for another attempt.
        if (event.isSuccess()) {
            ToastUtil.showToast("提交成功");
            finish();
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_delivery;
    }
}
