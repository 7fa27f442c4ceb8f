/*
 * Keeps the list of images waiting to be uploaded for a horizontal RecyclerView and uploads them
 * one by one to Aliyun OSS with a form POST. imgPaths holds the picked ImagePath entries, and
 * while there is room it ends with the shared resources placeholder that shows the "add" button.
 * Callers remove the placeholder before upload. upload then walks imgPaths by index: web entries
 * are skipped, and each local one is read through the ContentResolver and posted. Each 204 reply
 * marks the entry web and moves on. After the last entry, the listener receives the comma-joined
 * URLs on the main thread, and any failure goes to uploadFailed.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.local.AliyunOSSResponse;
import com.velmero.spendmoreprovinces.model.local.ImagePath;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.local.adapter.UpImageAdapter;
import com.velmero.spendmoreprovinces.ui.util.MyGlideEngine;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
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
 * 待上传图片列表（末尾是“添加”按钮）及阿里OSS逐张上传；发布买家秀、探店、评价、申请售后共用
 */
public class ImageUploader {

    public interface OnUploadedListener {
        /**
         * 全部上传完成（主线程），imageUrl 为逗号分隔的图片地址
         */
        void onUploaded(String imageUrl);
    }

    private BaseActivity activity;
    private int maxImages;
    private UpImageAdapter mAdapter;
    private List<ImagePath> imgPaths = new ArrayList<>();
    /**
     * The single placeholder item; contains and remove look it up to tell the add button apart
     * from real images.
     */
    private ImagePath resources = new ImagePath();
    private AliyunOSSResponse aliyunOSSResponse;
    /**
     * Shared between toAliyunOssUpload and the OkHttp callback; onResponse updates the entry at
     * this field, not at its own fileIndex.
     */
    private int currentUploadIndex;
    private OnUploadedListener listener;

    public ImageUploader(BaseActivity activity, RecyclerView imageList, int maxImages) {
        this.activity = activity;
        this.maxImages = maxImages;
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        imageList.setLayoutManager(manager);
        mAdapter = new UpImageAdapter(activity);
        imageList.setAdapter(mAdapter);
        resources.setResourcesId(R.mipmap.upload_img);
        resources.setResources(true);
        // A new list holds only the placeholder, so the add button is the first thing shown.
        imgPaths.add(resources);
        mAdapter.setNewData(imgPaths);
    }

    public List<ImagePath> getImgPaths() {
        return imgPaths;
    }

    public boolean hasImages() {
        // The placeholder does not count as an image. For example, [img, img, placeholder] gives 3
        // > 1, true, and [placeholder] alone gives 1 > 1, false.
        return imgPaths.size() > (imgPaths.contains(resources) ? 1 : 0);
    }

    /**
     * 还能选几张
     */
    public int getSelectable() {
        // The placeholder takes a slot in size, so it is added back. With maxImages 3, [img,
        // placeholder] gives 3 + 1 - 2 = 2, and [img, img, img] without the placeholder gives 0.
        return imgPaths.contains(resources) ? (maxImages + 1 - imgPaths.size()) : maxImages - imgPaths.size();
    }

    /**
     * 去相册选图，结果在 onActivityResult 里交给 addImages
     */
    public void chooseImages(int requestCode) {
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(getSelectable())
                .imageEngine(new MyGlideEngine())
                .forResult(requestCode);
    }

    public void addImages(List<Uri> uris) {
        // The placeholder is taken out first so the new images go before it and it ends up last
        // again.
        imgPaths.remove(resources);
        for (int i = 0; i < uris.size(); i++) {
            ImagePath imagePath = new ImagePath();
            imagePath.setLocal(true);
            imagePath.setImageLocalPath(uris.get(i));
            imgPaths.add(imagePath);
        }
        // The placeholder comes back only while fewer than maxImages images are held; at exactly
        // maxImages the add button disappears.
        if (imgPaths.size() < maxImages) {
            imgPaths.add(resources);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void deleteImage(int position) {
        imgPaths.remove(position);
        // A deletion always frees a slot, so the add button is restored if it was hidden because
        // the list was full.
        if (!imgPaths.contains(resources)) {
            imgPaths.add(resources);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called before upload so the placeholder is not walked as a file or joined into the URL
     * string.
     */
    public void removeAddButton() {
        imgPaths.remove(resources);
        mAdapter.notifyDataSetChanged();
    }

    public void restoreAddButton() {
        // The size check keeps the add button hidden when the list is already full.
        if (imgPaths.size() < maxImages && !imgPaths.contains(resources)) {
            imgPaths.add(resources);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 上传失败：恢复“添加”按钮，关进度框，提示
     */
    public void uploadFailed() {
        // May be called from OkHttp's background thread, so the view and dialog changes are posted
        // to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                restoreAddButton();
                activity.mProgressDialog.dismiss();
                ToastUtil.showToast("上传失败，请重试");
            }
        });
    }

    public void upload(AliyunOSSResponse response, OnUploadedListener listener) {
        this.aliyunOSSResponse = response;
        this.listener = listener;
        // Each upload starts again at index 0; entries already marked web by an earlier try are
        // skipped, so a retry only sends the remaining local images.
        currentUploadIndex = 0;
        toAliyunOssUpload(currentUploadIndex);
    }

    private void toAliyunOssUpload(int fileIndex) {
        // Ends the recursion once every entry is done. Every entry's path is joined, so two
        // uploaded images give "urlA,urlB"; this is why the placeholder must already be removed.
        if (fileIndex >= imgPaths.size()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String imageUrl = "";
                    for (int i = 0; i < imgPaths.size(); i++) {
                        imageUrl += (i == 0 ? "" : ",") + imgPaths.get(i).getImagePath();
                    }
                    listener.onUploaded(imageUrl);
                }
            });
            return;
        }
        // Web entries already have a remote path, so the walk moves straight on to the next index.
        if (imgPaths.get(fileIndex).isWeb()) {
            currentUploadIndex++;
            toAliyunOssUpload(currentUploadIndex);
            return;
        }
        // Object key is the policy dir plus the user's fanId plus the current millis plus ".jpg";
        // the key needs logged-in user info.
        final String aliyunFileKey = aliyunOSSResponse.getDir() + MyApplication.getInstance().getUserInfo().getFanId() + System.currentTimeMillis() + ".jpg";
        byte[] bytes;
        try {
            // The whole image is read into memory. Read errors and runtime errors, such as a
            // stream that could not be opened, both end the walk through uploadFailed.
            InputStream inputStream = activity.getContentResolver().openInputStream(imgPaths.get(fileIndex).getImageLocalPath());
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
        // The multipart form carries key, policy, Signature and OSSAccessKeyId, and the file part
        // is added after them.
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
        // A new client is built for each image, with long connect and write timeouts for large
        // photos.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(150, TimeUnit.SECONDS)
                .build();
        // enqueue is asynchronous, and its callbacks run on an OkHttp worker thread. The next
        // image's upload therefore starts from that thread, and only the completion and failure
        // paths switch to the UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                uploadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //204代表上传成功（OSS服务器返回的状态码）
                if (response.code() == 204) {
                    // On success the entry becomes web, with host + "/" + key as its path; this
                    // path later goes into the joined URL string.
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
}
