package com.velmero.spendmoreprovinces.ui.local;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.velmero.spendmoreprovinces.model.local.AliyunOSSResponse;
import com.velmero.spendmoreprovinces.model.local.ImagePath;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.local.adapter.UpImageAdapter;
import com.velmero.spendmoreprovinces.ui.util.MyGlideEngine;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.otto.Subscribe;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 申请售后（退款 / 退货退款）
 */
public class ApplyAfterSaleActivity extends BaseActivity {
    public static final String TAG = "ApplyAfterSaleActivity";
    //退货退款
    private static final int REFUND_GOODS = 1;
    //仅退款
    private static final int REFUND_MONEY = 2;
    private static final int MAX_IMAGES = 3;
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
    private int groupId;
    private int refundType;
    private String content;
    private UpImageAdapter mAdapter;
    private List<ImagePath> imgPaths = new ArrayList<>();
    private ImagePath resources = new ImagePath();
    private AliyunOSSResponse aliyunOSSResponse;
    private int currentUploadIndex;

    @Override
    public int getLayoutID() {
        return R.layout.activity_apply_after_sale;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("申请售后");
        Intent intent = getIntent();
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
            tuanIcon.setVisibility(groupId < 0 ? View.GONE : View.VISIBLE);
            tuanTxt.setVisibility(groupId < 0 ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(coupon) || Double.valueOf(coupon) == 0) {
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

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        imageList.setLayoutManager(manager);
        mAdapter = new UpImageAdapter(this);
        imageList.setAdapter(mAdapter);
        resources.setResourcesId(R.mipmap.upload_img);
        resources.setResources(true);
        imgPaths.add(resources);
        mAdapter.setNewData(imgPaths);
    }

    @OnClick({R.id.service_type, R.id.commit})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.service_type:
                final String[] types = new String[]{"退货退款", "仅退款"};
                new AlertDialog.Builder(this).setItems(types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        refundType = which == 0 ? REFUND_GOODS : REFUND_MONEY;
                        serviceTypeTxt.setText(types[which]);
                    }
                }).show();
                break;
            case R.id.commit:
                content = thReason.getText().toString().trim();
                if (refundType == 0) {
                    ToastUtil.showToast("请选择服务类型");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请填写退款原因");
                    return;
                }
                imgPaths.remove(resources);
                mAdapter.notifyDataSetChanged();
                mProgressDialog.show();
                if (imgPaths.size() == 0) {
                    APIRequestUtil.refundCreate(orderGoodsId, refundType, "", content, TAG);
                } else {
                    currentUploadIndex = 0;
                    APIRequestUtil.getAliyunOSS(TAG);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void upImage(UpImageEvent event) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(MAX_IMAGES + 1 - imgPaths.size())
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    @Subscribe
    public void deleteImage(DeleteUpImageEvent event) {
        imgPaths.remove(event.getPosition());
        if (!imgPaths.contains(resources)) {
            imgPaths.add(resources);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM && resultCode == RESULT_OK) {
            imgPaths.remove(resources);
            List<Uri> uris = Matisse.obtainResult(data);
            for (int i = 0; i < uris.size(); i++) {
                ImagePath imagePath = new ImagePath();
                imagePath.setLocal(true);
                imagePath.setImageLocalPath(uris.get(i));
                imgPaths.add(imagePath);
            }
            if (imgPaths.size() < MAX_IMAGES) {
                imgPaths.add(resources);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void getAliyunOss(AliyunOSSResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            aliyunOSSResponse = event.getResponse();
            mProgressDialog.setMessage("正在上传图片");
            toAliyunOssUpload(currentUploadIndex);
        } else {
            uploadFailed();
        }
    }

    private void toAliyunOssUpload(int fileIndex) {
        if (fileIndex >= imgPaths.size()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String imageUrl = "";
                    for (int i = 0; i < imgPaths.size(); i++) {
                        imageUrl += (i == 0 ? "" : ",") + imgPaths.get(i).getImagePath();
                    }
                    APIRequestUtil.refundCreate(orderGoodsId, refundType, imageUrl, content, TAG);
                }
            });
            return;
        }
        if (imgPaths.get(fileIndex).isWeb()) {
            currentUploadIndex++;
            toAliyunOssUpload(currentUploadIndex);
            return;
        }
        final String aliyunFileKey = aliyunOSSResponse.getDir() + MyApplication.getInstance().getUserInfo().getFanId() + System.currentTimeMillis() + ".jpg";
        byte[] bytes;
        try {
            InputStream inputStream = getContentResolver().openInputStream(imgPaths.get(fileIndex).getImageLocalPath());
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buff = new byte[4096];
            int len;
            while ((len = inputStream.read(buff)) != -1) {
                byteArrayOutputStream.write(buff, 0, len);
            }
            bytes = byteArrayOutputStream.toByteArray();
            inputStream.close();
        } catch (IOException | RuntimeException e) {
            uploadFailed();
            return;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), bytes);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", aliyunFileKey)
                .addFormDataPart("policy", aliyunOSSResponse.getPolicy())
                .addFormDataPart("Signature", aliyunOSSResponse.getSignature())
                .addFormDataPart("OSSAccessKeyId", aliyunOSSResponse.getAccessid())
                .addFormDataPart("file", System.currentTimeMillis() + "" + MyApplication.getInstance().getUserInfo().getFanId() + ".jpg", requestFile)
                .build();
        Request request = new Request.Builder()
                .url(aliyunOSSResponse.getHost())
                .post(multipartBody)
                .build();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(150, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                uploadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //204代表上传成功
                if (response.code() == 204) {
                    imgPaths.get(currentUploadIndex).setLocal(false);
                    imgPaths.get(currentUploadIndex).setImagePath(aliyunOSSResponse.getHost() + "/" + aliyunFileKey);
                    imgPaths.get(currentUploadIndex).setWeb(true);
                    currentUploadIndex++;
                    toAliyunOssUpload(currentUploadIndex);
                } else {
                    uploadFailed();
                }
            }
        });
    }

    private void uploadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (imgPaths.size() < MAX_IMAGES && !imgPaths.contains(resources)) {
                    imgPaths.add(resources);
                }
                mAdapter.notifyDataSetChanged();
                mProgressDialog.dismiss();
                ToastUtil.showToast("上传失败，请重试");
            }
        });
    }

    @Subscribe
    public void refundCreate(RefundCreateEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("申请已提交，等待商家审核");
            BusProvider.getInstance().post(new UpdataOrderEvent(id));
            finish();
        } else {
            if (imgPaths.size() < MAX_IMAGES && !imgPaths.contains(resources)) {
                imgPaths.add(resources);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
