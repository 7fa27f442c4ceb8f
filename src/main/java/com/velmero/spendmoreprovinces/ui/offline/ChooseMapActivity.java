/*
 * Lets the user type a shop address and returns it with the coordinates that launched the screen.
 * initView reads lat and lng from the intent and shows them; onSureClick checks the address, posts
 * a GetShopAddressResponse with the unchanged coordinates and closes the screen.
 */
package com.velmero.spendmoreprovinces.ui.offline;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetShopAddressResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;

/**
 * 店铺地址：输入地址，沿用传入的坐标，结果以 GetShopAddressResponse 通知
 */
public class ChooseMapActivity extends BaseActivity {

    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.txt_location)
    TextView txtLocation;

    private double lat;
    private double lng;

    @Override
    public int getLayoutID() {
        return R.layout.activity_choose_map;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("店铺地址");
        // Missing extras give 0, so the label then shows 0.0 for both values.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        txtLocation.setText("经纬度：" + lat + "，" + lng);
    }

    @OnClick(R.id.btn_sure)
    public void onSureClick(View view) {
        String address = edtAddress.getText().toString().trim();
        // Trimmed input that is empty shows a toast and keeps the screen open without posting
        // anything.
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast("请输入店铺地址");
            return;
        }
        mBus.post(new GetShopAddressResponse(address, lat, lng));
        KeyboardUtils.hideKeyboard(this);
        finish();
    }
}
