/*
 * Screen for reviewing a purchased item with a star score, text and up to three images. Order,
 * option and goods ids and the item's name and picture come from intent extras. Commit checks the
 * input, hides the add button, then either posts the comment with an empty image string or first
 * requests OSS upload credentials. The AliyunOSSResponseEvent handler runs ImageUploader.upload
 * and posts the comment with the joined URLs. orderComments finishes on success or brings the add
 * button back on failure.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.AliyunOSSResponseEvent;
import com.velmero.spendmoreprovinces.event.DeleteUpImageEvent;
import com.velmero.spendmoreprovinces.event.OrderCommentsEvent;
import com.velmero.spendmoreprovinces.event.UpImageEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.squareup.otto.Subscribe;
import com.zhihu.matisse.Matisse;

/**
 * 评价订单
 */
public class OrderEvaluateActivity extends BaseActivity {
    public static final String TAG = "OrderEvaluateActivity";
    /**
     * Upper limit of images passed to ImageUploader, which also caps the picker's selection.
     */
    private static final int MAX_IMAGES = 3;
    /**
     * Matched in onActivityResult to pick out the album picker's result.
     */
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
    private ImageUploader imageUploader;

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
        // Starts at five stars, so the score check only trips if the user lowers the rating to
        // zero.
        ratingBar.setRating(5);
        imageUploader = new ImageUploader(this, imageList, MAX_IMAGES);
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClick(View view) {
        // The cast truncates, so a fractional rating such as 2.5 would be sent as 2.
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
        // Done before hasImages and upload, because upload walks every entry and must not meet the
        // placeholder.
        imageUploader.removeAddButton();
        mProgressDialog.show();
        if (!imageUploader.hasImages()) {
            // With no images the comment is sent at once with an empty image string, and no
            // credentials are requested.
            APIRequestUtil.orderComments(orderId, goodsId, optionId, score, content, "", TAG);
        } else {
            APIRequestUtil.getAliyunOSS(TAG);
        }
    }

    @Subscribe
    public void upImage(UpImageEvent event) {
        // No tag check, so any UpImageEvent on the bus opens the album picker with the slots still
        // free.
        imageUploader.chooseImages(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    @Subscribe
    public void deleteImage(DeleteUpImageEvent event) {
        imageUploader.deleteImage(event.getPosition());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM && resultCode == RESULT_OK) {
            // The picked URIs are added as local entries; cancelling leaves the list unchanged.
            imageUploader.addImages(Matisse.obtainResult(data));
        }
    }

    @Subscribe
    public void getAliyunOss(AliyunOSSResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            // The dialog stays open for the whole upload, with only its message changed, until
            // orderComments or uploadFailed dismisses it.
            mProgressDialog.setMessage("正在上传图片");
            imageUploader.upload(event.getResponse(), new ImageUploader.OnUploadedListener() {
                @Override
                public void onUploaded(String imageUrl) {
                    APIRequestUtil.orderComments(orderId, goodsId, optionId, score, content, imageUrl, TAG);
                }
            });
        } else {
            // If the credentials request fails, the add button comes back, the dialog closes and a
            // retry toast appears.
            imageUploader.uploadFailed();
        }
    }

    @Subscribe
    public void orderComments(OrderCommentsEvent event) {
        // TAG.equals is used so that a null tag on the event is simply ignored.
        if (!TAG.equals(event.getTag())) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("评价成功");
            KeyboardUtils.hideKeyboard(this);
            finish();
        } else {
            // On failure the add button returns. Images already uploaded keep their web flag, so
            // the next commit only uploads the rest.
            imageUploader.restoreAddButton();
        }
    }
}
