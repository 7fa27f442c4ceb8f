/*
 * Screen for publishing a new goods listing or editing an existing one, chosen by the FROM intent
 * extra. The user fills in the text fields, picks up to five images through Matisse after a
 * permission check, and picks a category and a contact phone on child screens that reply through
 * onActivityResult. imgPaths holds the image tiles plus one shared placeholder tile that is kept
 * at the end while there is room for more. Commit validates the form and asks for OSS upload
 * credentials; the tagged Otto reply starts a chain of uploads that walks imgPaths by
 * currentUploadIndex and turns each local image into a hosted URL. After the last image the URLs
 * are joined and sent to the add or update API, and the tagged result event closes the screen on
 * success.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.AliyunOSSResponseEvent;
import com.velmero.spendmoreprovinces.event.DeleteUpImageEvent;
import com.velmero.spendmoreprovinces.event.ReleaseGoodsEvent;
import com.velmero.spendmoreprovinces.event.UpImageEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.AliyunOSSResponse;
import com.velmero.spendmoreprovinces.model.local.GoodsTypes;
import com.velmero.spendmoreprovinces.model.local.ImagePath;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.ReleaseGoodsPromptDialog;
import com.velmero.spendmoreprovinces.ui.local.adapter.UpImageAdapter;
import com.velmero.spendmoreprovinces.ui.util.MoneyValueFilter;
import com.velmero.spendmoreprovinces.ui.util.MyGlideEngine;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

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

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Lets the PermissionsDispatcher companion class call getSdCamera once the camera and storage
 * permissions are held.
 */
@RuntimePermissions
public class ReleaseGoodsActivity extends BaseActivity {

    /**
     * Passed with each API call made here and checked on the credentials and release result
     * events, so replies meant for other screens are ignored.
     */
    public static final String TAG = "ReleaseGoodsActivity";
    @BindView(R.id.goods_name)
    EditText goodsName;
    @BindView(R.id.goods_detail)
    EditText goodsDetail;
    @BindView(R.id.old_money_edit)
    EditText oldMoneyEdit;
    @BindView(R.id.money_edit)
    EditText moneyEdit;
    @BindView(R.id.inventory)
    EditText inventory;
    @BindView(R.id.goods_type_txt)
    TextView goodsTypeTxt;//商品分类
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.prompt)
    TextView prompt;
    @BindView(R.id.txt_left_1)
    TextView txtLeft1;
    /**
     * Taken from the application and used to open the URIs of locally picked images when reading
     * them for upload.
     */
    ContentResolver resolver;

    private LinearLayoutManager layoutManager;
    private UpImageAdapter mAdapter;
    /**
     * Image tiles in display and upload order: web URLs (existing thumbnails or images already
     * uploaded), local picked URIs, and the placeholder tile.
     */
    private List<ImagePath> imgPaths = new ArrayList<>();
    /**
     * Placeholder tile (upload icon, flagged as a resource) that works as the add-image button;
     * the same instance is added and removed everywhere, and getAliyunOss removes it before
     * uploading so it is never sent.
     */
    private ImagePath resources = new ImagePath();
    private GoodsTypes.GoodsTypesData goodsType;//商品分类
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 123;
    private static final int REQUEST_CODE_CHOOSE_GOODSTYPE = 124;
    private static final int REQUEST_CODE_CHANGE_PHONE = 125;

    /**
     * Index into imgPaths of the next entry to upload; it is kept after a failed attempt, so the
     * next commit continues from there, and is reset to 0 when an image is deleted because
     * positions shift.
     */
    private int currentUploadIndex;//当前正在上传的图片
    /**
     * Dir, policy, signature, access id and host from the last successful credentials event; every
     * upload in a chain reads them.
     */
    private AliyunOSSResponse aliyunOSSResponse;//阿里OSS上传图片所需要的数据对象

    public static final String ADD = "add";
    public static final String EDIT = "edit";
    public static final String FROM = "from";
    public static final String GOODSINFO = "goods_info";

    private String from;
    /**
     * Set only in EDIT mode; supplies the listing id for the update call.
     */
    private ReleaseManagementResponse.ReleaseManagementList goodsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        resolver = MyApplication.getInstance().getContentResolver();
        setTitle("发布宝贝");
        setleft1Txt("取消");
        txtLeft1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // from must be ADD or EDIT; both this switch and the final publish step branch on it.
        from = getIntent().getStringExtra(FROM);
        resources.setResourcesId(R.mipmap.upload_img);
        resources.setResources(true);

        switch (from) {
            case ADD:
                // In add mode the list starts with only the placeholder, and the phone defaults to
                // the logged-in user's number.
                imgPaths.add(resources);
                phoneNumber.setText(MyApplication.getInstance().getUserInfo().getMobile());//默认是当前手机号码
                break;
            case EDIT:
                goodsInfo = (ReleaseManagementResponse.ReleaseManagementList) getIntent().getSerializableExtra(GOODSINFO);
                // Existing thumbnails become web entries, so the upload chain skips them and
                // reuses their URLs.
                for (int i = 0; i < goodsInfo.getThumb_urls().size(); i++) {
                    ImagePath imagePath = new ImagePath();
                    imagePath.setWeb(true);
                    imagePath.setImagePath(goodsInfo.getThumb_urls().get(i));
                    imgPaths.add(imagePath);
                }
                // With 3 thumbnails the list becomes 3 web entries plus the placeholder; with 5
                // the placeholder is left out because the list is full.
                if (goodsInfo.getThumb_urls().size() < 5) {
                    imgPaths.add(resources);
                }
                goodsName.setText(goodsInfo.getTitle());
                goodsDetail.setText(goodsInfo.getContent());
                oldMoneyEdit.setText(StringUtils.remove0(goodsInfo.getGood_price()));
                moneyEdit.setText(StringUtils.remove0(goodsInfo.getMarket_price()));
                prompt.setText("你将得到" + StringUtils.remove0(goodsInfo.getMarket_price()) + "红包券");
                inventory.setText(goodsInfo.getStock());
                goodsTypeTxt.setText(goodsInfo.getCcate_name());
                // A category object is rebuilt from the listing's category id and name so commit's
                // category check passes without picking again.
                goodsType = new GoodsTypes.GoodsTypesData();
                goodsType.setId(goodsInfo.getCcate());
                goodsType.setName(goodsInfo.getCcate_name());
                phoneNumber.setText(goodsInfo.getGoods_mobile());
                break;

        }
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageList.setLayoutManager(layoutManager);
        mAdapter = new UpImageAdapter(this);
        imageList.setAdapter(mAdapter);
        mAdapter.setNewData(imgPaths);
        moneyEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});
        oldMoneyEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // Keeps the prompt in step with the fixed-price field, falling back to 0.00 when the field
        // is emptied.
        moneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(moneyEdit.getText().toString())) {
                    prompt.setText("你将得到" + moneyEdit.getText().toString() + "红包券");
                } else {
                    prompt.setText("你将得到0.00红包券");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The prompt dialog shows only while this cache flag is true; clearing it right after
        // showing means it appears once.
        if (AppCache.getBoolean("ReleaseGoodsPromptDialog")) {
            new ReleaseGoodsPromptDialog(this).show();
            AppCache.save("ReleaseGoodsPromptDialog", false);
        }
    }

    @Override
    protected void doTxtLeft1() {
        // The left text button cancels by closing the screen with nothing saved.
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM && resultCode == RESULT_OK) {
            //多选
            imgPaths.remove(resources);
            List<Uri> uris = Matisse.obtainResult(data);
            for (int i = 0; i < uris.size(); i++) {
                ImagePath imagePath = new ImagePath();
                imagePath.setLocal(true);
                imagePath.setImageLocalPath(uris.get(i));
                imgPaths.add(imagePath);
            }
            if (imgPaths.size() < 5) {
                imgPaths.add(resources);
            }
            mAdapter.notifyDataSetChanged();
            // Scrolls to the last tile so the newest pick or the placeholder is in view.
            imageList.scrollToPosition(mAdapter.getItemCount() - 1);
        }
        if (requestCode == REQUEST_CODE_CHOOSE_GOODSTYPE && resultCode == RESULT_OK) {//商品分类回调
            // The category screen returns the chosen category under the "data" extra; it replaces
            // goodsType, which the final publish call reads.
            goodsType = (GoodsTypes.GoodsTypesData) data.getSerializableExtra("data");
            goodsTypeTxt.setText(goodsType.getName());
        }
        if (requestCode == REQUEST_CODE_CHANGE_PHONE && resultCode == RESULT_OK) {//交易电话回调
            // The phone screen returns the number under the "phone" extra.
            phoneNumber.setText(data.getStringExtra("phone"));
        }
    }

    @Subscribe
    public void upImage(UpImageEvent event) {
        // A tap on the upload tile goes through the dispatcher, which opens the picker at once if
        // permissions are already held.
        ReleaseGoodsActivityPermissionsDispatcher.getSdCameraWithPermissionCheck(this);
    }

    @Subscribe
    public void deleteImage(DeleteUpImageEvent event) {
        // Removes the tile at the event's position, restarts the upload index and restores the
        // placeholder if it is missing, for example after deleting from a full list of five.
        imgPaths.remove(event.getPosition());
        currentUploadIndex = 0;
        if (!imgPaths.contains(resources)) {
            imgPaths.add(resources);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.commit, R.id.goods_type, R.id.link_type})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // Checks run in order and stop at the first problem; a list holding only the
                // placeholder means no image was added. The detail text is not required.
                if (imgPaths.size() == 1 && imgPaths.contains(resources)) {
                    ToastUtil.showToast("请至少添加一张图片");
                } else if (TextUtils.isEmpty(goodsName.getText().toString())) {
                    ToastUtil.showToast("请输入商品标题");
                } else if (TextUtils.isEmpty(oldMoneyEdit.getText().toString())) {
                    ToastUtil.showToast("请输入市场价");
                } else if (TextUtils.isEmpty(moneyEdit.getText().toString())) {
                    ToastUtil.showToast("请输入一口价");
                } else if (TextUtils.isEmpty(inventory.getText().toString())) {
                    ToastUtil.showToast("请填写库存");
                } else if (goodsType == null) {
                    ToastUtil.showToast("请选择商品分类");
                } else {
                    //上传图片
                    mProgressDialog.show();
                    // Uploading starts only when the tagged credentials event reaches
                    // getAliyunOss; the progress dialog stays up until the chain finishes or
                    // fails.
                    APIRequestUtil.getAliyunOSS(TAG);
                }

                break;
            case R.id.goods_type:
                Intent intent1 = new Intent(ReleaseGoodsActivity.this, GoodsTypeActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_CHOOSE_GOODSTYPE);
                break;
            case R.id.link_type:
                Intent intent = new Intent(ReleaseGoodsActivity.this, TransactionPhoneActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CHANGE_PHONE);
                break;
        }
    }


    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getSdCamera() {
        // Caps the selection so the total stays at five. The placeholder counts as an entry, so
        // [a, b, placeholder] (size 3) allows 6 - 3 = 3 more picks. Camera capture is offered only
        // below Android Q.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(imgPaths.contains(resources) ? (6 - imgPaths.size()) : 5 - imgPaths.size())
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
        // Lets the dispatcher open the picker if the permission request it made was granted.
        ReleaseGoodsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_release_goods;
    }

    /****************************************************阿里OSS上传图片 start****************************************************/

    @Subscribe
    public void getAliyunOss(AliyunOSSResponseEvent event) {
        // Only credentials requested by this screen are handled; on failure the dialog is closed
        // and nothing is uploaded.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            aliyunOSSResponse = event.getResponse();
            //获取成功后，去上传图片
            if (imgPaths.contains(resources)) {
                // The placeholder is removed so the chain and the final URL join see only real
                // images; the failure handlers put it back.
                imgPaths.remove(resources);
                mAdapter.notifyDataSetChanged();
            }
            mProgressDialog.setMessage("正在上传图片");
            // Starts from currentUploadIndex rather than 0, so a retry after a failure continues
            // where the last attempt stopped.
            toAliyunOssUpload(currentUploadIndex);
        } else {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Uploads the entry at fileIndex and, on success, calls itself with the next index, so images
     * go up one at a time in list order; web entries are skipped by recursing at once. When the
     * index reaches the list size, the URLs are joined and the listing is published. The success
     * path advances currentUploadIndex, so callers pass currentUploadIndex.
     */
    public void toAliyunOssUpload(int fileIndex) {
        //带文件类型的文件名
        String aliyunFileKey = aliyunOSSResponse.getDir() + MyApplication.getInstance().getUserInfo().getFanId() + System.currentTimeMillis() + ".jpg";
        Log.e("test", "aaaaaaa 生成的key：" + aliyunFileKey);
        if (fileIndex < imgPaths.size()) {
            if (imgPaths.get(fileIndex).isWeb()) {
                currentUploadIndex++;
                toAliyunOssUpload(currentUploadIndex);
                return;
            }

            byte[] bytes = null;
            try {
                // The whole image is read into memory in 4096-byte chunks because the request body
                // is built from a byte array.
                InputStream inputStream = resolver.openInputStream(imgPaths.get(fileIndex).getImageLocalPath());
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buff = new byte[4096];
                int len = 0;
                while ((len = inputStream.read(buff)) != -1) {
                    byteArrayOutputStream.write(buff, 0, len);
                }
                bytes = byteArrayOutputStream.toByteArray();
                inputStream.close();
                byteArrayOutputStream.close();
            } catch (IOException | SecurityException ioe) {
                // A read failure ends the chain: the placeholder comes back if there is room, and
                // currentUploadIndex stays on this entry for the next commit.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (imgPaths.size() < 5) {
                            imgPaths.add(resources);
                            mAdapter.notifyDataSetChanged();
                        }
                        mProgressDialog.dismiss();
                        ToastUtil.showToast("上传失败，请重试");
                    }
                });
                return;
            }
            Log.e("test", "aaaaaaa 正在上传第" + (fileIndex + 1) + "张图片");
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), bytes);
            // Multipart form post with the policy, signature and access id from the credentials;
            // the key field sets where the object is stored, which is why newPicUrl is the host, a
            // slash and the key.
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
            // A new client is built for each image, with 100 s to connect and 150 s to write.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .writeTimeout(150, TimeUnit.SECONDS)
                    .build();
            Call call = client.newCall(request);
            // Callbacks run off the main thread, so UI changes in the failure paths go through
            // runOnUiThread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println(e.toString());
                            // Network failure: the placeholder returns if there is room, the
                            // dialog closes and the user is asked to retry; the index is
                            // unchanged.
                            if (imgPaths.size() < 5) {
                                imgPaths.add(resources);
                                mAdapter.notifyDataSetChanged();
                            }
                            mProgressDialog.dismiss();
                            ToastUtil.showToast("上传失败，请重试");
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String jsonAliyunOssUpload = response.body().string();
                    System.out.println("jsonAliyunOssUpload = " + jsonAliyunOssUpload);
                    int code = response.code();
                    System.out.println("codeAliyunOssUpload = " + code);
                    System.out.println("host = " + aliyunOSSResponse.getHost());
                    System.out.println("key = " + aliyunFileKey);
                    String newPicUrl = aliyunOSSResponse.getHost() + "/" + aliyunFileKey;
                    if (code == 204) {//这个code不是服务器业务code，是上传图片之后，oss服务器返回来的code状态码，204代表上传成功
                        MyLog.i("test", "aaaaaaa 第" + (currentUploadIndex + 1) + "张图片上传成功");
                        MyLog.i("test", "aaaaaaa 返回路径：" + newPicUrl);
                        // The uploaded entry becomes a web entry holding its hosted URL, which is
                        // what the final join reads and what a retry skips.
                        imgPaths.get(currentUploadIndex).setLocal(false);
                        imgPaths.get(currentUploadIndex).setImagePath(newPicUrl);
                        imgPaths.get(currentUploadIndex).setWeb(true);
                        imgPaths.get(currentUploadIndex).setResources(false);
                        //继续上传下一个图片
                        currentUploadIndex++;
                        toAliyunOssUpload(currentUploadIndex);
                    } else {
                        // Any status other than 204 is treated as a failure and handled the same
                        // way as a network failure.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (imgPaths.size() < 5) {
                                    imgPaths.add(resources);
                                    mAdapter.notifyDataSetChanged();
                                }
                                mProgressDialog.cancel();
                                ToastUtil.showToast("上传失败，请重试");
                            }
                        });
                    }
                }
            });
        } else {
            Log.e("test", "aaaaaaa 图片上传完成，开始合并图片url");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Joins the paths with commas and no trailing comma, e.g. [u1, u2, u3] gives
                    // "u1,u2,u3". By now local entries carry their uploaded URLs and the
                    // placeholder was removed at the start of the chain.
                    String imageUrl = "";
                    for (int i = 0; i < imgPaths.size(); i++) {
                        if (i < imgPaths.size() - 1) {
                            imageUrl += imgPaths.get(i).getImagePath() + ",";
                        } else {
                            imageUrl += imgPaths.get(i).getImagePath();
                        }
                    }
                    mProgressDialog.setMessage("正在发布");
                    switch (from) {
                        case ADD:
                            // The first image's URL is also passed on its own, ahead of the joined
                            // list.
                            APIRequestUtil.releaseGoods(imgPaths.get(0).getImagePath(), imageUrl, goodsName.getText().toString(), goodsDetail.getText().toString()
                                    , oldMoneyEdit.getText().toString(), moneyEdit.getText().toString(), inventory.getText().toString()
                                    , goodsType.getId(), phoneNumber.getText().toString(), TAG);
                            break;
                        case EDIT:
                            // Same fields as the add call, with the listing id put first.
                            APIRequestUtil.updataGoods(goodsInfo.getId() + "", imgPaths.get(0).getImagePath(), imageUrl, goodsName.getText().toString(), goodsDetail.getText().toString()
                                    , oldMoneyEdit.getText().toString(), moneyEdit.getText().toString(), inventory.getText().toString()
                                    , goodsType.getId(), phoneNumber.getText().toString(), TAG);
                            break;
                    }
                }
            });
        }
    }

    @Subscribe
    public void releaseGoodsEvent(ReleaseGoodsEvent event){
        // Ignores results for other screens; closes the dialog either way, and only on success
        // opens release management with 0 and finishes this screen.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()){
            mAppNavigator.gotoReleaseManagement(0);
            finish();
        }
    }

/****************************************************阿里OSS上传图片 end******************************************************/
}
