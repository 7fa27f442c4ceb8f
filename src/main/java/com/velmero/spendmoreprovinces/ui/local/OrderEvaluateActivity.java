package com.velmero.spendmoreprovinces.ui.local;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.AliyunOSSResponseEvent;
import com.velmero.spendmoreprovinces.event.DeleteUpImageEvent;
import com.velmero.spendmoreprovinces.event.OrderCommentsEvent;
import com.velmero.spendmoreprovinces.event.UpImageEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.AliyunOSSResponse;
import com.velmero.spendmoreprovinces.model.local.ImagePath;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.local.adapter.UpImageAdapter;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.MyGlideEngine;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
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
 * 评价订单
 */
public class OrderEvaluateActivity extends BaseActivity {
    public static final String TAG = "OrderEvaluateActivity";
    private static final int MAX_IMAGES = 3;
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 123;

    @BindView(R.id.goods_pic)
    ImageView goodsPic;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.image_list)
    RecyclerView imageList;

    private int orderId;
    private int optionId;
    private int goodsId;
    private int score;
    private String content;
    private UpImageAdapter mAdapter;
    private List<ImagePath> imgPaths = new ArrayList<>();
    private ImagePath resources = new ImagePath();
    private AliyunOSSResponse aliyunOSSResponse;
    private int currentUploadIndex;

    @Override
    public int getLayoutID() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("评价");
        orderId = getIntent().getIntExtra("orderId", 0);
        optionId = getIntent().getIntExtra("optionid", 0);
        goodsId = getIntent().getIntExtra("goodsid", 0);
        goodsName.setText(getIntent().getStringExtra("goods_name"));
        Glide.with(mContext).load(getIntent().getStringExtra("goods_pic")).apply(new RequestOptions().centerCrop()).into(goodsPic);
        ratingBar.setRating(5);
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

    @OnClick(R.id.btn_commit)
    public void onCommitClick(View view) {
        score = (int) ratingBar.getRating();
        content = edtContent.getText().toString().trim();
        if (score < 1) {
            ToastUtil.showToast("请给商品打分");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入评价内容");
            return;
        }
        imgPaths.remove(resources);
        mAdapter.notifyDataSetChanged();
        mProgressDialog.show();
        if (imgPaths.size() == 0) {
            APIRequestUtil.orderComments(orderId, goodsId, optionId, score, content, "", TAG);
        } else {
            currentUploadIndex = 0;
            APIRequestUtil.getAliyunOSS(TAG);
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
                    APIRequestUtil.orderComments(orderId, goodsId, optionId, score, content, imageUrl, TAG);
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
                restoreAddButton();
                mProgressDialog.dismiss();
                ToastUtil.showToast("上传失败，请重试");
            }
        });
    }

    private void restoreAddButton() {
        if (imgPaths.size() < MAX_IMAGES && !imgPaths.contains(resources)) {
            imgPaths.add(resources);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void orderComments(OrderCommentsEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("评价成功");
            KeyboardUtils.hideKeyboard(this);
            finish();
        } else {
            restoreAddButton();
        }
    }
}
