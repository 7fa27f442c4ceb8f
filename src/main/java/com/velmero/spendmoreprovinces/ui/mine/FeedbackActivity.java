/*
 * Collects a feedback category, text and an optional phone number, and submits them. Category
 * chips come from the tags array and are shown three per row. The adapter reports a choice as a
 * TagSelectEvent, which sets feedbacks, and a submission needs both a category and content. The
 * submit reply closes the progress dialog, and a successful reply also closes the screen.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.SubmitFeedbackEvent;
import com.velmero.spendmoreprovinces.event.TagSelectEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.main.TagModel;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.mine.adapter.TagAdapter;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    private String[] tags = new String[]{"功能异常", "体验问题", "订单问题", "返利问题", "新功能建议", "其他"};
    private List<TagModel> mList = new ArrayList<>();
    /**
     * Title of the last chosen tag; it is null until a TagSelectEvent arrives.
     */
    private String feedbacks;

    @Override
    public int getLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        setTitle("意见反馈");
        setLeft1Btn(R.mipmap.back_black);
        for (String tag : tags) {
            TagModel model = new TagModel();
            model.setTitle(tag);
            mList.add(model);
        }
        // Three columns lay the six tags out in two rows.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        TagAdapter adapter = new TagAdapter(this, mList);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(mList);
        // Prefills the phone field for a signed-in user; otherwise the field starts empty and the
        // number is optional.
        if (MyApplication.getInstance().isLogin()) {
            edtMobile.setText(MyApplication.getInstance().getUserInfo().getMobile());
        }
    }

    @Subscribe
    public void tagSelect(TagSelectEvent event) {
        feedbacks = event.getModel().getTitle();
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClick(View view) {
        String content = edtContent.getText().toString().trim();
        String mobile = edtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(feedbacks)) {
            ToastUtil.showToast("请选择反馈类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入反馈内容");
            return;
        }
        mProgressDialog.show();
        // Category and content are checked above; the phone number is sent even if it is blank.
        APIRequestUtil.submitFeedback(feedbacks, content, mobile, "", "android");
    }

    @Subscribe
    public void submitFeedback(SubmitFeedbackEvent event) {
        // Dismissed for any reply; on failure the user stays on the screen with their input
        // intact.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("感谢您的反馈");
            finish();
        }
    }
}
