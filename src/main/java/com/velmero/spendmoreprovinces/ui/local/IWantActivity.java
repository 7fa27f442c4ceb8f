/*
 * Screen where the user picks a goods category and submits a request for a product they want. On
 * init it asks for the categories under Marco.GOODSCATEID, tagged with TAG, and getCategory turns
 * the reply into TagModel titles shown in a three-column grid. A TagSelectEvent from the bus
 * stores the chosen title in type. Commit checks type and content, then sends a feedback request
 * whose title carries the category. The submitFeedback subscriber closes the screen on success.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetCategoryEvent;
import com.velmero.spendmoreprovinces.event.SubmitFeedbackEvent;
import com.velmero.spendmoreprovinces.event.TagSelectEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.GetCategoryResponse;
import com.velmero.spendmoreprovinces.model.main.TagModel;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.local.adapter.IWantAdapter;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 我想要：选择商品分类，提交想要的商品
 */
public class IWantActivity extends BaseActivity {
    public static final String TAG = "IWantActivity";

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;

    /**
     * Shared with the adapter: the same list object goes to its constructor and to setNewData.
     */
    private List<TagModel> mList = new ArrayList<>();
    private IWantAdapter mAdapter;
    /**
     * Null until a TagSelectEvent arrives, and onCommitClick refuses to submit while it is empty.
     */
    private String type;

    @Override
    public int getLayoutID() {
        return R.layout.activity_i_want;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("我想要");
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new IWantAdapter(this, mList);
        recyclerview.setAdapter(mAdapter);
        // The mobile field is prefilled only for a logged-in user; otherwise it starts blank and
        // may still be sent blank.
        if (MyApplication.getInstance().isLogin()) {
            edtMobile.setText(MyApplication.getInstance().getUserInfo().getMobile());
        }
        // The dialog is dismissed in getCategory, and only once a response with this screen's tag
        // arrives.
        mProgressDialog.show();
        APIRequestUtil.getCategory(Marco.GOODSCATEID, TAG);
    }

    @Subscribe
    public void getCategory(GetCategoryEvent event) {
        // Category events are delivered to every subscriber, so responses requested under another
        // tag are ignored here.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        // On failure or null data the grid keeps its previous contents; the dialog is already gone
        // either way.
        if (event.isSuccess() && event.getResponse().getData() != null) {
            // Cleared first so that a repeated response replaces the tags instead of appending
            // duplicates.
            mList.clear();
            for (GetCategoryResponse.DataBean bean : event.getResponse().getData()) {
                TagModel model = new TagModel();
                model.setTitle(bean.getName());
                mList.add(model);
            }
            mAdapter.setNewData(mList);
        }
    }

    @Subscribe
    public void tagSelect(TagSelectEvent event) {
        // No tag check here, so any TagSelectEvent posted while this screen is subscribed
        // overwrites the selection.
        type = event.getModel().getTitle();
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClick(View view) {
        String content = edtContent.getText().toString().trim();
        String mobile = edtMobile.getText().toString().trim();
        // Category is checked before content, so a form missing both only reports the category.
        if (TextUtils.isEmpty(type)) {
            ToastUtil.showToast("请选择商品分类");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入想要的商品");
            return;
        }
        mProgressDialog.show();
        // The category is folded into the title; for example a category named "X" is sent as
        // "我想要-X".
        APIRequestUtil.submitFeedback("我想要-" + type, content, mobile, "", "android");
    }

    @Subscribe
    public void submitFeedback(SubmitFeedbackEvent event) {
        // This handler does not filter by tag, so it dismisses the dialog for any
        // SubmitFeedbackEvent. On failure the screen stays open and shows no toast.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("提交成功，我们会尽快上架");
            finish();
        }
    }
}
