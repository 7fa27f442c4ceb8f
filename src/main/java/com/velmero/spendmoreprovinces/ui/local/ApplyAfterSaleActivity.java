/*
 * Lets the user request a refund or a return-and-refund for one order item. initView reads the
 * item's details from intent extras and shows the layout for groupId 0, or the group layout
 * otherwise. On submit it checks that a service type and a reason are given. It then either sends
 * the request straight away, or first fetches upload credentials, uploads the chosen images and
 * sends the request with the resulting image address. A successful reply posts an order-update
 * event and closes the screen, while a failed one restores the add-image button.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.AliyunOSSResponseEvent;
import com.velmero.spendmoreprovinces.event.DeleteUpImageEvent;
import com.velmero.spendmoreprovinces.event.RefundCreateEvent;
import com.velmero.spendmoreprovinces.event.UpImageEvent;
import com.velmero.spendmoreprovinces.event.UpdataOrderEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.otto.Subscribe;
import com.zhihu.matisse.Matisse;

/**
 * 申请售后（退款 / 退货退款）
 */
public class ApplyAfterSaleActivity extends BaseActivity {
    public static final String TAG = "ApplyAfterSaleActivity";
    //退货退款
    private static final int REFUND_GOODS = 1;
    //仅退款
    private static final int REFUND_MONEY = 2;
    /**
     * Largest number of images the uploader accepts; it is passed to the uploader in initView.
     */
    private static final int MAX_IMAGES = 3;
    /**
     * Request code for the album picker, checked in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 123;

    @BindView(R.id.btn_left_1)
    ImageView btnLeft1;
    @BindView(R.id.txt_left_1)
    TextView txtLeft1;
    @BindView(R.id.left)
    LinearLayout left;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right_1)
    TextView txtRight1;
    @BindView(R.id.txt_right_2)
    TextView txtRight2;
    @BindView(R.id.btn_right_1)
    ImageView btnRight1;
    @BindView(R.id.btn_right_2)
    ImageView btnRight2;
    @BindView(R.id.right)
    LinearLayout right;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_toolbar)
    AppBarLayout mainToolbar;
    @BindView(R.id.quan_icon)
    ImageView quanIcon;
    @BindView(R.id.qhhg_layout)
    RelativeLayout qhhgLayout;
    @BindView(R.id.specifications)
    TextView specificationsTxt;
    @BindView(R.id.t_price)
    TextView tPrice;
    @BindView(R.id.jf)
    TextView jfTxt;
    @BindView(R.id.tuan_icon)
    ImageView tuanIcon;
    @BindView(R.id.tuan_txt)
    TextView tuanTxt;
    @BindView(R.id.tuan_layout)
    RelativeLayout tuanLayout;
    @BindView(R.id.sm_right)
    ImageView smRight;
    @BindView(R.id.service_type)
    LinearLayout serviceType;
    @BindView(R.id.leave_message_txt)
    TextView leaveMessageTxt;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.goods_pic)
    CustomRoundAngleImageView goodsPic;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.service_type_txt)
    TextView serviceTypeTxt;
    @BindView(R.id.th_price)
    TextView thPrice;
    @BindView(R.id.th_reason)
    EditText thReason;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.ic_quan)
    ImageView ic_quan;

    private int orderGoodsId;//订单商品id
    private int id;//订单id
    /**
     * 0 selects the first price layout. Any other value shows the group layout, and a negative
     * value also hides the group badge.
     */
    private int groupId;
    /**
     * Stays 0 until a service type is picked, and that blocks submission.
     */
    private int refundType;
    /**
     * Kept in a field because the upload callback reads it after the click handler has returned.
     */
    private String content;
    private ImageUploader imageUploader;

    @Override
    public int getLayoutID() {
        return R.layout.activity_apply_after_sale;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("申请售后");
        Intent intent = getIntent();
        // The orderId extra fills the order goods id, which is what the refund request sends. The
        // id extra is used only for the update event.
        orderGoodsId = intent.getIntExtra("orderId", 0);
        id = intent.getIntExtra("id", 0);
        groupId = intent.getIntExtra("groupId", 0);
        String totalPrice = intent.getStringExtra("total_price");
        String unitPrice = intent.getStringExtra("unit_price");
        String jf = intent.getStringExtra("jf");
        String coupon = intent.getStringExtra("coupon");
        String promotionOther = intent.getStringExtra("promotion_other");
        boolean isZero = intent.getBooleanExtra("is_zero", false);

        Glide.with(mContext).load(intent.getStringExtra("image")).apply(new RequestOptions().centerCrop()).into(goodsPic);
        goodsName.setText(intent.getStringExtra("goods_name"));
        thPrice.setText("￥" + StringUtils.remove0(totalPrice));
        if (groupId == 0) { //0：钱后货购 否则：拼团
            qhhgLayout.setVisibility(View.VISIBLE);
            tuanLayout.setVisibility(View.GONE);
            price.setText(StringUtils.remove0(unitPrice));
        } else {
            qhhgLayout.setVisibility(View.GONE);
            tuanLayout.setVisibility(View.VISIBLE);
            specificationsTxt.setText(intent.getStringExtra("specifications"));
            tPrice.setText("￥" + unitPrice);
            // For example, groupId -1 shows the group layout but hides the group icon and label,
            // while groupId 5 shows both.
            tuanIcon.setVisibility(groupId < 0 ? View.GONE : View.VISIBLE);
            tuanTxt.setVisibility(groupId < 0 ? View.GONE : View.VISIBLE);
            // The reward line shows only when the coupon is empty or numerically zero. Any other
            // coupon hides it.
            if (TextUtils.isEmpty(coupon) || Double.valueOf(coupon) == 0) {
                // Zero-price items show only the jf reward. Otherwise the promotion amount is
                // added when the user's level is non-zero and promotion_other is a non-zero
                // number.
                if (isZero) {
                    jfTxt.setText("得" + StringUtils.remove0(jf) + "红包券");
                } else if (MyApplication.getInstance().getUserInfo().getLevel() != 0 && !TextUtils.isEmpty(promotionOther)
                        && Double.valueOf(promotionOther) != 0) {
                    jfTxt.setText("得" + StringUtils.remove0(jf) + "红包券+补贴" + StringUtils.remove0(promotionOther) + "红包券");
                } else {
                    jfTxt.setText("得" + StringUtils.remove0(jf) + "红包券");
                }
                jfTxt.setVisibility(View.VISIBLE);
            } else {
                jfTxt.setVisibility(View.GONE);
            }
        }

        // The uploader owns the image grid and its add button, and the later image events and
        // upload steps all go through it.
        imageUploader = new ImageUploader(this, imageList, MAX_IMAGES);
    }

    @OnClick({R.id.service_type, R.id.commit})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.service_type:
                final String[] types = new String[]{"退货退款", "仅退款"};
                new AlertDialog.Builder(this).setItems(types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Maps the dialog choice to the request value: item 0 gives 1 (return and
                        // refund), and item 1 gives 2 (refund only).
                        refundType = which == 0 ? REFUND_GOODS : REFUND_MONEY;
                        serviceTypeTxt.setText(types[which]);
                    }
                }).show();
                break;
            case R.id.commit:
                // The reason is trimmed, so a reason made only of spaces counts as empty.
                content = thReason.getText().toString().trim();
                if (refundType == 0) {
                    ToastUtil.showToast("请选择服务类型");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请填写退款原因");
                    return;
                }
                // The add button is taken out of the grid before the upload, and refundCreate puts
                // it back if the request fails.
                imageUploader.removeAddButton();
                mProgressDialog.show();
                if (!imageUploader.hasImages()) {
                    // With no images, the request goes out at once with an empty image string.
                    APIRequestUtil.refundCreate(orderGoodsId, refundType, "", content, TAG);
                } else {
                    // With images, credentials are fetched first, and the flow continues in
                    // getAliyunOss.
                    APIRequestUtil.getAliyunOSS(TAG);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void upImage(UpImageEvent event) {
        // An add-image tap from the grid opens the picker with the request code that is checked on
        // return.
        imageUploader.chooseImages(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    @Subscribe
    public void deleteImage(DeleteUpImageEvent event) {
        // Removes the image at the position carried by the event.
        imageUploader.deleteImage(event.getPosition());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM && resultCode == RESULT_OK) {
            imageUploader.addImages(Matisse.obtainResult(data));
        }
    }

    @Subscribe
    public void getAliyunOss(AliyunOSSResponseEvent event) {
        // Only replies tagged for this screen are handled, since other screens share the bus.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            mProgressDialog.setMessage("正在上传图片");
            // The uploader calls back with the image address, and only then is the refund request
            // sent.
            imageUploader.upload(event.getResponse(), new ImageUploader.OnUploadedListener() {
                @Override
                public void onUploaded(String imageUrl) {
                    APIRequestUtil.refundCreate(orderGoodsId, refundType, imageUrl, content, TAG);
                }
            });
        } else {
            // On a credential failure, control passes to the uploader's failure path and no refund
            // request is sent.
            imageUploader.uploadFailed();
        }
    }

    @Subscribe
    public void refundCreate(RefundCreateEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // The dialog is closed on both outcomes.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("申请已提交，等待商家审核");
            // Posting the order id lets screens subscribed to UpdataOrderEvent refresh that order
            // before this one closes.
            BusProvider.getInstance().post(new UpdataOrderEvent(id));
            finish();
        } else {
            // Restoring the add button lets the user change the images and submit again.
            imageUploader.restoreAddButton();
        }
    }
}
