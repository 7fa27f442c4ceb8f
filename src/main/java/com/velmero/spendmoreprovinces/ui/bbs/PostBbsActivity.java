/*
 * Composes and publishes a post of text, up to MAX_IMAGES pictures, an optional product, a topic
 * and an optional place. The product starts from intent extras and can be swapped by detail events
 * that carry ChooseOrderGoodsActivity.TAG. The topic arrives as a TopicItemClickEvent, and the
 * place comes back as a result from ChooseLocationActivity. On commit, after validation, it calls
 * getAliyunOSS. Its reply handler then reads the first image's size, uploads through ImageUploader
 * and, once the upload is done, sends postBbsResponse. A successful PostBbsResponseEvent closes
 * the screen. Every request and reply filter uses getPostTag, so a subclass sees only its own
 * replies.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.AliyunOSSResponseEvent;
import com.velmero.spendmoreprovinces.event.DeleteUpImageEvent;
import com.velmero.spendmoreprovinces.event.GetPddDetailEvent;
import com.velmero.spendmoreprovinces.event.GetTbDetailEvent;
import com.velmero.spendmoreprovinces.event.JdGoodsDetailEvent;
import com.velmero.spendmoreprovinces.event.PostBbsResponseEvent;
import com.velmero.spendmoreprovinces.event.TopicItemClickEvent;
import com.velmero.spendmoreprovinces.event.UpImageEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.local.ImageUploader;
import com.velmero.spendmoreprovinces.ui.util.MyGlideEngine;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.squareup.otto.Subscribe;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.InputStream;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 发布买家秀：文字、图片（阿里OSS上传）、商品、话题、位置
 */
@RuntimePermissions
public class PostBbsActivity extends BaseActivity {
    public static final String TAG = "PostBbsActivity";
    /**
     * Intent extra keys read in initView; a missing extra arrives as null and is handed to
     * showGoods unchanged.
     */
    public static final String GOODS_ID = "goodsId";
    public static final String GOODS_NAME = "goodsName";
    public static final String GOODS_THUMB = "goodsThumb";
    public static final String GOODS_TYPE = "goodsType";

    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.goods_layout)
    LinearLayout goodsLayout;
    @BindView(R.id.goods_pic)
    ImageView goodsPic;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.topic)
    TextView topic;
    @BindView(R.id.address)
    TextView address;

    /**
     * Image cap given to ImageUploader; the picker's limit is read back from the uploader through
     * getSelectable.
     */
    static final int MAX_IMAGES = 9;
    /**
     * These two request codes let onActivityResult tell a picker result from a location result.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 123;
    private static final int REQUEST_CODE_CHOOSE_LOCATION = 124;

    ImageUploader imageUploader;
    private String goodsId;
    /**
     * Source label sent with the post: it comes from the extra, from a fixed label in whichever
     * detail event swapped the product, or from PostShopActivity, which sets it directly.
     */
    String goodsType;
    private String topicStr;
    /**
     * Selected place; while it is null, every place field of the post is sent as null.
     */
    PoiItem poiItem;
    /**
     * First image's pixel size as strings; both stay null if the bounds can't be read, and are
     * sent as they are.
     */
    private String width;
    private String height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("发布买家秀");
        // Created before any result or event handler runs, because onActivityResult, deleteImage,
        // getSdCamera and the commit check all use it.
        imageUploader = new ImageUploader(this, imageList, MAX_IMAGES);

        showGoods(getIntent().getStringExtra(GOODS_ID), getIntent().getStringExtra(GOODS_NAME),
                getIntent().getStringExtra(GOODS_THUMB), getIntent().getStringExtra(GOODS_TYPE));
    }

    private void showGoods(String id, String name, String thumb, String type) {
        goodsId = id;
        goodsType = type;
        goodsName.setText(name);
        // The same default icon serves as placeholder and error image, so a null or failing thumb
        // URL still shows it.
        Glide.with(this).load(thumb).apply(new RequestOptions().placeholder(R.mipmap.default_icon_home_list).error(R.mipmap.default_icon_home_list)).into(goodsPic);
    }

    /**
     * 请求和事件用的 tag（PostShopActivity 用自己的）
     */
    String getPostTag() {
        // Both the upload-credential request and the post request carry this tag, and their reply
        // handlers drop events whose tag differs.
        return TAG;
    }

    /**
     * 发布前还没选的一项的提示，买家秀要选话题
     */
    String missingChoice() {
        // A null return means every required pick is made; a non-null return is the message to
        // show.
        return TextUtils.isEmpty(topicStr) ? "请选择话题" : null;
    }

    @OnClick({R.id.goods_layout, R.id.topic, R.id.address, R.id.commit})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.goods_layout:
                mAppNavigator.gotoChooseOrderGoods("change");
                break;
            case R.id.topic:
                mAppNavigator.gotoTopic();
                break;
            case R.id.address:
                Intent intent = new Intent(this, ChooseLocationActivity.class);
                // Passes the current POI id, or an empty string when no place is chosen yet.
                intent.putExtra(ChooseLocationActivity.ID, poiItem == null ? "" : poiItem.getPoiId());
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_LOCATION);
                break;
            case R.id.commit:
                // Checks run in the order images, text, then missingChoice, and only the first
                // failure is shown; text of only spaces counts as empty.
                if (!imageUploader.hasImages()) {
                    ToastUtil.showToast("请至少添加一张图片");
                } else if (TextUtils.isEmpty(content.getText().toString().trim())) {
                    ToastUtil.showToast("请输入内容");
                } else if (missingChoice() != null) {
                    ToastUtil.showToast(missingChoice());
                } else {
                    // The dialog stays up through the credential request, the upload and the post;
                    // the credential failure branch and the post reply dismiss it.
                    mProgressDialog.show();
                    APIRequestUtil.getAliyunOSS(getPostTag());
                }
                break;
        }
    }

    @Subscribe
    public void topicItemClick(TopicItemClickEvent event) {
        // Any TopicItemClickEvent on the bus sets the topic; the stored name has no "#", which is
        // added for display only.
        topicStr = event.getTopic_item().getName();
        topic.setText("#" + topicStr);
    }

    /**
     * 更换商品：ChooseOrderGoodsActivity 里点选的商品详情
     */
    @Subscribe
    public void getTbDetailEvent(GetTbDetailEvent event) {
        // Only successful details requested by ChooseOrderGoodsActivity swap the product, so
        // detail lookups made elsewhere leave it alone.
        if (!event.getTag().equals(ChooseOrderGoodsActivity.TAG) || !event.isSuccess()) {
            return;
        }
        showGoods(event.getResponse().getGoods_id(), event.getResponse().getGoods_name(), event.getResponse().getGoods_thumbnail_url(), "taobao");
    }

    @Subscribe
    public void getJdGoodsDetailEvent(JdGoodsDetailEvent event) {
        if (!event.getTag().equals(ChooseOrderGoodsActivity.TAG) || !event.isSuccess()) {
            return;
        }
        // Uses the first imageinfo entry as the thumbnail, so the response must carry at least
        // one.
        showGoods(event.getResponse().getSkuid(), event.getResponse().getSkuname(), event.getResponse().getImageinfo().get(0).getUrl(), "jd");
    }

    @Subscribe
    public void getPddDetailEvent(GetPddDetailEvent event) {
        if (!event.getTag().equals(ChooseOrderGoodsActivity.TAG) || !event.isSuccess()) {
            return;
        }
        showGoods(event.getResponse().getGoods_id(), event.getResponse().getGoods_name(), event.getResponse().getGoods_thumbnail_url(), "pdd");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need RESULT_OK, so a cancelled picker or location screen leaves the
        // current state untouched.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM && resultCode == RESULT_OK) {
            imageUploader.addImages(Matisse.obtainResult(data));
            // Scrolls to the last adapter item so the newest entry is in view.
            imageList.scrollToPosition(imageList.getAdapter().getItemCount() - 1);
        }
        if (requestCode == REQUEST_CODE_CHOOSE_LOCATION && resultCode == RESULT_OK) {
            // If the "poi" extra is absent, poiItem becomes null while the address text keeps its
            // old value.
            poiItem = data.getParcelableExtra("poi");
            if (poiItem != null) {
                address.setText(poiItem.getTitle());
            }
        }
    }

    @Subscribe
    public void upImage(UpImageEvent event) {
        // Goes through the dispatcher so the picker opens only once the camera and storage
        // permissions are held, either right away or after the user grants them.
        PostBbsActivityPermissionsDispatcher.getSdCameraWithPermissionCheck(this);
    }

    @Subscribe
    public void deleteImage(DeleteUpImageEvent event) {
        imageUploader.deleteImage(event.getPosition());
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getSdCamera() {
        // Camera capture is offered only below Android Q, and captures go through the named
        // FileProvider authority; the selectable count follows what the uploader still accepts.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(imageUploader.getSelectable())
                .capture(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                .captureStrategy(new CaptureStrategy(true, "com.velmero.spendmoreprovinces.fileProvider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.sp_90))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.MyMatisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets a grant of the picker permissions reopen getSdCamera.
        PostBbsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Subscribe
    public void getAliyunOss(AliyunOSSResponseEvent event) {
        if (!event.getTag().equals(getPostTag())) {
            return;
        }
        if (event.isSuccess()) {
            // Removes the add tile before the image paths are read and uploaded.
            imageUploader.removeAddButton();
            // Size is read from the first image before uploading, so width and height are already
            // set when the upload callback posts.
            readImageSize(imageUploader.getImgPaths().get(0).getImageLocalPath());
            mProgressDialog.setMessage("正在上传图片");
            // The credentials in the reply drive the upload; the callback's single imageUrl string
            // is sent as the images field.
            imageUploader.upload(event.getResponse(), new ImageUploader.OnUploadedListener() {
                @Override
                public void onUploaded(String imageUrl) {
                    // The place fields fall back to null when poiItem or its LatLonPoint is
                    // missing; coordinates become strings by concatenation, so a longitude of
                    // 120.15 is sent as "120.15".
                    mProgressDialog.setMessage("正在发布");
                    // 参数依 ApiService.postBbsResponse 的顺序：images, txt, goods_id, source, topic, width, height, poi, poi_name, lon, lat
                    APIRequestUtil.postBbsResponse(imageUrl, content.getText().toString(), goodsId, goodsType, topicStr, width, height,
                            poiItem == null ? null : poiItem.getPoiId(),
                            poiItem == null ? null : poiItem.getTitle(),
                            poiItem == null || poiItem.getLatLonPoint() == null ? null : poiItem.getLatLonPoint().getLongitude() + "",
                            poiItem == null || poiItem.getLatLonPoint() == null ? null : poiItem.getLatLonPoint().getLatitude() + "",
                            getPostTag());
                }
            });
        } else {
            // On a failed credential request only the dialog closes; the form keeps its input, so
            // commit can be pressed again.
            mProgressDialog.dismiss();
        }
    }

    /**
     * 首图宽高，列表按它的比例排版
     */
    private void readImageSize(Uri uri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the image header, so outWidth and outHeight are filled
            // without building the bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            // When the bounds can't be read, the outputs are -1, and this guard keeps the previous
            // values (null if never set).
            if (options.outWidth > 0 && options.outHeight > 0) {
                width = options.outWidth + "";
                height = options.outHeight + "";
            }
        } catch (Exception e) {
            // A failure to open or decode is only logged, and the post still goes out with
            // whatever width and height held.
            MyLog.e(TAG, e);
        }
    }

    @Subscribe
    public void postBbsResponse(PostBbsResponseEvent event) {
        if (!event.getTag().equals(getPostTag())) {
            return;
        }
        // Dismissed for both outcomes; on failure the screen stays open so the user can retry.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("发布成功");
            finish();
        } else {
            ToastUtil.showToast("发布失败，请重试");
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_post_bbs;
    }
}
