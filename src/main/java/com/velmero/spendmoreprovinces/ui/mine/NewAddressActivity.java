/*
 * Form for creating a delivery address or editing an existing one passed in as JSON. initView
 * picks the mode from whether the ADDRESS_JSON extra parses to an Address: mAddress stays null for
 * a new address. That null test then chooses between the add and update requests, sets whether
 * delete is visible, and decides which events are posted after success. Validation runs before any
 * request, and results arrive on the bus through addOrUpdateAddress and deleteAddress, which close
 * the screen on success.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.AddOrUpdateAddressEvent;
import com.velmero.spendmoreprovinces.event.ChooseAddressEvent;
import com.velmero.spendmoreprovinces.event.DeleteAddressEvent;
import com.velmero.spendmoreprovinces.event.UpdataChooseAddressEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.Address;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.squareup.otto.Subscribe;

public class NewAddressActivity extends BaseActivity {
    /**
     * Intent extra telling which screen opened this form; its value is compared with MYINFO and
     * COMMITORDER.
     */
    public static final String FROM = "from";
    public static final String ADDRESS_JSON = "addressJson";
    public static final int MYINFO = 1;
    public static final int COMMITORDER = 2;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_province)
    EditText edtProvince;
    @BindView(R.id.edt_city)
    EditText edtCity;
    @BindView(R.id.edt_area)
    EditText edtArea;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.switch_default)
    Switch switchDefault;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    private int from;
    /**
     * Null in add mode; in edit mode it holds the parsed address, which is updated in place on
     * save and posted with the events.
     */
    private Address mAddress;

    @Override
    public int getLayoutID() {
        return R.layout.activity_new_address;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        // A missing extra gives 0, which matches neither caller constant.
        from = getIntent().getIntExtra(FROM, 0);
        String json = getIntent().getStringExtra(ADDRESS_JSON);
        if (!TextUtils.isEmpty(json)) {
            mAddress = gson.fromJson(json, Address.class);
        }
        if (mAddress == null) {
            setTitle("新增地址");
            btnDelete.setVisibility(View.GONE);
            // A new address opened from order checkout starts as the default; opened from
            // elsewhere, it starts unchecked.
            switchDefault.setChecked(from == COMMITORDER);
        } else {
            setTitle("编辑地址");
            btnDelete.setVisibility(View.VISIBLE);
            edtName.setText(mAddress.getRealname());
            edtPhone.setText(mAddress.getMobile());
            edtProvince.setText(mAddress.getProvince());
            edtCity.setText(mAddress.getCity());
            edtArea.setText(mAddress.getArea());
            edtAddress.setText(mAddress.getAddress());
            // Only the value 1 turns the switch on; any other value leaves it off.
            switchDefault.setChecked(mAddress.getIsdefault() == 1);
        }
    }

    @OnClick(R.id.btn_save)
    public void onSaveClick(View view) {
        String name = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String province = edtProvince.getText().toString().trim();
        String city = edtCity.getText().toString().trim();
        String area = edtArea.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请填写收货人");
            return;
        }
        // Only the trimmed length is checked: "13800000000" passes, while "1380000000" or "138
        // 0000 0000" fails.
        if (phone.length() != 11) {
            ToastUtil.showToast("请填写正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)) {
            ToastUtil.showToast("请填写所在地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast("请填写详细地址");
            return;
        }
        // The switch state is sent as 1 or 0, the same encoding getIsdefault is read with.
        int isdefault = switchDefault.isChecked() ? 1 : 0;
        mProgressDialog.show();
        if (mAddress == null) {
            APIRequestUtil.addAddress(name, phone, province, city, area, address, isdefault, "");
        } else {
            // Fields are copied into mAddress before the request, so the UpdataChooseAddressEvent
            // posted on success carries the edited values.
            mAddress.setRealname(name);
            mAddress.setMobile(phone);
            mAddress.setProvince(province);
            mAddress.setCity(city);
            mAddress.setArea(area);
            mAddress.setAddress(address);
            mAddress.setIsdefault(isdefault);
            APIRequestUtil.updateAddress(mAddress.getId(), name, phone, province, city, area, address, isdefault, "");
        }
    }

    @OnClick(R.id.btn_delete)
    public void onDeleteClick(View view) {
        final CommonDialog dialog = new CommonDialog(this, R.style.Dialog, "确定要删除该地址吗？", "取消", "删除");
        dialog.setOnBtnClick(new CommonDialog.BtnClick() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void sureClick() {
                dialog.dismiss();
                mProgressDialog.show();
                // Reached only in edit mode, because the delete button is hidden when mAddress is
                // null.
                APIRequestUtil.deleteAddress(mAddress.getId());
            }
        });
        dialog.show();
    }

    @Subscribe
    public void addOrUpdateAddress(AddOrUpdateAddressEvent event) {
        // The progress dialog closes on any result; on failure the form stays open for another
        // try.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            // An edit posts the updated address, a new address added during checkout posts a
            // selection with null, and a new address from any other screen posts nothing.
            if (mAddress != null) {
                mBus.post(new UpdataChooseAddressEvent(mAddress));
            } else if (from == COMMITORDER) {
                mBus.post(new ChooseAddressEvent(null));
            }
            finish();
        }
    }

    @Subscribe
    public void deleteAddress(DeleteAddressEvent event) {
        // This activity itself posts a DeleteAddressEvent carrying mAddress below; returning on a
        // non-null address keeps it from reacting to its own post, so only the event without an
        // address is handled.
        if (event.getAddress() != null) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("删除成功");
            // Rebroadcasts the deletion with the removed address attached for other subscribers.
            mBus.post(new DeleteAddressEvent(false, mAddress));
            finish();
        }
    }
}
