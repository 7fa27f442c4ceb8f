/*
 * Runs a three-step merchant application screen: step one collects store and bank details, step
 * two collects five required photos plus up to five extra photos, and step three shows the review
 * status. The STATUS launch extra picks the starting step, and for in-review or rejected
 * applications the saved shop is fetched so its fields and image URLs refill the form. Submitting
 * first requests upload credentials, then uploads the five required photos one at a time, then
 * each extra photo not yet uploaded, starting each upload from the previous one's success
 * callback. When every upload is done, the text fields, the five URLs and a comma-joined list of
 * extra URLs are sent as a new application or as an update, and a success event switches to the
 * in-review page. Results arrive as Otto bus events, and most handlers ignore events whose tag is
 * not TAG.
 */
package com.velmero.spendmoreprovinces.ui.offline;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.TimePicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.AliyunOSSResponseEvent;
import com.velmero.spendmoreprovinces.event.BankSelectEvent;
import com.velmero.spendmoreprovinces.event.DeleteUpImageEvent;
import com.velmero.spendmoreprovinces.event.GetShopAddressResponse;
import com.velmero.spendmoreprovinces.event.GetWeChatUserInfoEvent;
import com.velmero.spendmoreprovinces.event.MyShopResponseEvent;
import com.velmero.spendmoreprovinces.event.PostMerchantRequestEvent;
import com.velmero.spendmoreprovinces.event.ProductDescResponseEvent;
import com.velmero.spendmoreprovinces.event.UpImageEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.AliyunOSSResponse;
import com.velmero.spendmoreprovinces.model.local.ImagePath;
import com.velmero.spendmoreprovinces.model.my.WechatPayCode;
import com.velmero.spendmoreprovinces.model.myshop.MyShopResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.offline.adapter.OffLineUpAdapter;
import com.velmero.spendmoreprovinces.ui.util.MyGlideEngine;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.squareup.otto.Subscribe;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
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
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Shared mutable state ties the three steps together: the *Str fields hold form values, localPics
 * and webPics hold the five required photos by slot, imgPaths holds the extra photos with a
 * placeholder entry, and the has* flags gate the commit button.
 */
@RuntimePermissions
public class UpShopInfoActivity extends BaseActivity {

    /**
     * Status codes read from the STATUS extra and compared in switches throughout; a value
     * matching none of them leaves every page hidden after initPage in initView.
     */
    public static final int IN_REVIEW = 0;
    public static final int AUDIT_FAILURE = 1;
    public static final int NOT_APPLY = 3;

    /**
     * Passed with each API request; handlers that compare it drop events carrying any other tag.
     */
    public static final String TAG = "UpShopInfoActivity";

    public static final String STATUS = "status";//申请状态码

    @BindView(R.id.edit_img_bac)
    RelativeLayout editImgBac;//页面2第二个圆形背景
    @BindView(R.id.edit_audit_bac)
    RelativeLayout editAuditBac;//页面3第三个圆形背景
    @BindView(R.id.edit_shop_bac)
    RelativeLayout editShopBac;//页面1第一个圆形背景
    @BindView(R.id.edit_txt)
    TextView editTxt;
    @BindView(R.id.up_idcard_txt)
    TextView upIdcardTxt;//页面2第二个圆形背景上的文字
    @BindView(R.id.first_line)
    View firstLine;
    @BindView(R.id.line1)
    View line1;//页面2第一个横线
    @BindView(R.id.line2)
    View line2;//页面3第一个横线
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.page_1)
    ScrollView page1;//页面1页面
    @BindView(R.id.page_2)
    ScrollView page2;//页面2页面
    @BindView(R.id.page_3)
    RelativeLayout page3;//页面3页面

    //首页面
    @BindView(R.id.txt_business)
    TextView txtBusiness;//经营类型
    @BindView(R.id.business_name_txt)
    EditText businessNameTxt;//店铺名称
    @BindView(R.id.business_address_txt)
    TextView businessAddressTxt;//店铺地址
    @BindView(R.id.business_no)
    EditText businessNo;//门牌号
    @BindView(R.id.start_time)
    TextView startTime;//营业开始时间
    @BindView(R.id.end_time)
    TextView endTime;//门店营业结束时间
    @BindView(R.id.percentage_txt)
    EditText percentageTxt;//门店红包券比例
    @BindView(R.id.bank_card_id)
    EditText bankCardId;//银行卡号
    @BindView(R.id.bank_name)
    TextView bankName;//点击弹出开户银行列表
    @BindView(R.id.bank_name_branch)
    EditText bankNameBranch;//开户支行
    @BindView(R.id.bank_address)
    TextView bankAddress;//银行账户地址
    @BindView(R.id.business_person)
    EditText businessPerson;//负责人
    @BindView(R.id.business_phone)
    EditText businessPhone;//联系电话

    /**
     * Two-column grid adapter for the extra photos; it receives pic_h so its cells match the
     * height of the required-photo tiles.
     */
    private OffLineUpAdapter mAdapter;
    /**
     * Tile width and height in pixels, computed once in initView and handed to Glide's override so
     * every loaded image is center-cropped to the tile size.
     */
    private int pic_w;
    private int pic_h;
    /**
     * Extra photos shown in the grid, at most five real entries; while there are fewer than five,
     * the placeholder resources sits at the end as the add tile.
     */
    private List<ImagePath> imgPaths = new ArrayList<>();
    /**
     * One placeholder object reused everywhere; because the same instance is always re-added,
     * contains and remove on imgPaths find it again.
     */
    private ImagePath resources = new ImagePath();


    //第二页面
    @BindView(R.id.yyzz_add_pic)
    ImageView yyzzAddPic;//营业执照添加图标
    @BindView(R.id.yyzz_pic)
    ImageView yyzzPic;//营业执照图片
    @BindView(R.id.sfzr_add_txt)
    TextView sfzrAddTxt;//身份证正面添加文字
    @BindView(R.id.sfzr_pic)
    ImageView sfzrPic;//身份证正面照片
    @BindView(R.id.sfzh_add_txt)
    TextView sfzhAddTxt;//身份证国徽添加文字
    @BindView(R.id.sfzh_pic)
    ImageView sfzhPic;//身份证国徽照片
    @BindView(R.id.mdw_txt)
    TextView mdwTxt;//门店门外照添加文字
    @BindView(R.id.mdw_pic)
    ImageView mdwPic;//门店门外照照片
    @BindView(R.id.mdn_txt)
    TextView mdnTxt;//门店门内照添加文字
    @BindView(R.id.mdn_pic)
    ImageView mdnPic;
    @BindView(R.id.sfz_r)
    RelativeLayout sfzR;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    //第三页面
    @BindView(R.id.sh_state_pic)
    ImageView shStatePic;//审核状态图片
    @BindView(R.id.sh_state_txt)
    TextView shStateTxt;//审核状态文字
    @BindView(R.id.explain)
    TextView explain;//成功失败的文字说明
    @BindView(R.id.btn_click)
    TextView btnClick;

    @BindView(R.id.check_box)
    CheckBox checkBox;//是否勾选协议
    @BindView(R.id.agreement)
    TextView agreement;//协议文字
    @BindView(R.id.audit_txt)
    TextView auditTxt;//申请中的状态描述文字

    private boolean isAgree;//是否同意协议
    /**
     * Used to open the content Uris returned by the picker when reading image bytes for upload.
     */
    ContentResolver resolver;

    /**
     * Locally picked required photos by slot: 0 business license, 1 ID portrait side, 2 ID emblem
     * side, 3 storefront, 4 indoor; null means no new pick for that slot.
     */
    private Uri[] localPics = new Uri[5];
    /**
     * URLs for the same five slots; they start as empty strings and are sent as they stand, so a
     * slot whose localPics entry stays null is submitted with whatever URL is already here.
     */
    private String[] webPics = new String[]{"", "", "", "", ""};


    private TimePicker timePicker;
    private int timeState;//1开始时间 2结束时间

    /**
     * Values 1-5 target one required slot (localPics index value minus 1) and 6 appends to the
     * extra-photo list; getSd reads it for the selection limit and onActivityResult reads it to
     * route the picked Uris.
     */
    private int getPicState;//选择相册的状态

    private OptionPicker optionPicker;
    private List<String> productDescs;

    private int current_page;//当前页面 1,2,3

    private String jyfwStr;//经营范围
    private String dpmcStr;//店铺名称
    private String dpdzStr;//店铺地址
    private String mphStr;//门牌号
    private String kssjStr;//开始时间
    private String jssjStr;//结束时间
    private String hbqblStr;//红包券比例
    private String bankCardIdStr;//银行卡号
    private String bankNameStr;//开户银行
    private String bankNameBranchStr;//开户支行
    private String fzrStr;//负责人
    private String lxdhStr;//联系电话


    /**
     * Starts from the launch extra and becomes IN_REVIEW after a successful submit, which changes
     * back-key behaviour and what the page-3 button does.
     */
    private int mStatus;

    private boolean hasyyzz;//营业执照是否有图
    private boolean hassfzr;//身份证人像面是否有图
    private boolean hassfzh;//身份证国徽面是否有图
    private boolean hasmt;//门头照是否有图
    private boolean hasdn;//店内照是否有图
    private boolean isNeedShow = false;//经营范围加载完成后是否直接弹出选择框


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_up_shop_info;
    }

    @Override
    public void initView() {
        // The resolver comes from the application instance and is used later to read picked
        // images.
        resolver = MyApplication.getInstance().getContentResolver();
        // A missing extra defaults to NOT_APPLY, which opens an empty page-1 form.
        mStatus = getIntent().getIntExtra(STATUS, NOT_APPLY);
        setLeft1Btn(R.mipmap.back_black);
        setTitle("我的店铺");
        // Positions the step connector lines: line1 gets a left margin and line2 a right margin of
        // one third of the screen width minus 15dp, both 33dp from the top.
        ScreenUtils.setMargin(line1, ScreenUtils.getScreenWidth(this) / 3 - ScreenUtils.dp2px(this, 15), ScreenUtils.dp2px(this, 33), 0, 0);
        ScreenUtils.setMargin(line2, 0, ScreenUtils.dp2px(this, 33), ScreenUtils.getScreenWidth(this) / 3 - ScreenUtils.dp2px(this, 15), 0);

        // Two tiles per row: the width is half of the screen after 31dp of spacing and the height
        // is 0.564 of that. Example: on a 1080px screen where 31dp is 93px, (1080-93)/2 = 493px by
        // integer division, and (int)(493*0.564) = 278px high.
        pic_w = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 31)) / 2;
        pic_h = (int) ((ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 31)) / 2 * 0.564);
        ScreenUtils.setViewSizeH(yyzzPic, pic_h);
        ScreenUtils.setViewSizeH(sfzrPic, pic_h);
        ScreenUtils.setViewSizeH(sfzhPic, pic_h);
        ScreenUtils.setViewSizeH(mdnPic, pic_h);
        ScreenUtils.setViewSizeH(mdwPic, pic_h);

        // The extra-photo grid starts with only the placeholder add tile.
        resources.setResourcesId(R.mipmap.shangchuan_dotted_line);
        resources.setResources(true);
        imgPaths.add(resources);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new OffLineUpAdapter(this, pic_h);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(imgPaths);

        // Hide everything first so each case below reveals only the views for its own state.
        initPage();
        // In-review and rejected states open on the status page and fetch the saved application;
        // myShopResponseEvent later fills the form and the photos.
        switch (mStatus) {
            case IN_REVIEW:
                current_page = 3;
                page3.setVisibility(View.VISIBLE);
                shStatePic.setImageResource(R.mipmap.shop_ing);
                shStateTxt.setText("资料审核中");
                explain.setText("您的申请已提交审核\n工作人员会在7个工作日内联系您，请保持手机通畅。");
                btnClick.setText("返回");
                mProgressDialog.show();
                APIRequestUtil.getMyShopResponse(TAG);
                break;
            case AUDIT_FAILURE:
                current_page = 3;
                page3.setVisibility(View.VISIBLE);
                shStatePic.setImageResource(R.mipmap.shop_un);
                shStateTxt.setText("审核未通过");
                // This fixed list of reasons is shown until myShopResponseEvent replaces it with
                // the server's status description.
                explain.setText("您提交的资料未通过审核\n未通过原因：\n1.手机号码不正确\n2.身份信息不符\n3.商户信息未达到指定要求\n");
                btnClick.setText("重新填写");
                mProgressDialog.show();
                APIRequestUtil.getMyShopResponse(TAG);
                break;
            case NOT_APPLY:
                current_page = 1;
                page1.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.VISIBLE);
                break;
        }
        // One picker serves both time fields; the click handler sets timeState before show(), and
        // that value decides which field receives the pick.
        timePicker = new TimePicker(this, 3);
        timePicker.setTextColor(getResources().getColor(R.color.mainColor));
        timePicker.setDividerColor(getResources().getColor(R.color.mainColor));
        timePicker.setTopLineColor(getResources().getColor(R.color.mainColor));
        timePicker.setCancelTextColor(getResources().getColor(R.color.txt_grey_33));
        timePicker.setSubmitTextColor(getResources().getColor(R.color.mainColor));
        timePicker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                if (timeState == 1) {
                    // The assignment stores hour + ":" + minute in kssjStr as well as on the
                    // label, because validation reads these fields rather than the views.
                    startTime.setText(kssjStr = hour + ":" + minute);
                } else {
                    endTime.setText(jssjStr = hour + ":" + minute);
                }
            }
        });
        // Preloads the business types so the picker usually exists before the user taps;
        // isNeedShow is still false here, so the response does not pop the picker open.
        APIRequestUtil.getProductDescResponse(TAG);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isAgree mirrors the checkbox and is checked last before submission in
                // onPage2Click.
                isAgree = isChecked;
            }
        });
        agreement.setText(Html.fromHtml("阅读并同意<font color='#CFA25E'>《门店入驻协议》</font>"));
    }

    /**
     * Hides the step header, its line and all three pages; every caller then makes visible the
     * ones for the chosen state.
     */
    private void initPage() {
        topLayout.setVisibility(View.GONE);
        firstLine.setVisibility(View.GONE);
        page1.setVisibility(View.GONE);
        page2.setVisibility(View.GONE);
        page3.setVisibility(View.GONE);
    }


    /**
     * Handles page-1 controls; btn_next and page2_btn both validate the whole form before moving
     * to page 2, while page1_btn goes back to page 1 without any checks.
     */
    @OnClick({R.id.choose_business, R.id.business_address, R.id.bank_address,
            R.id.btn_next, R.id.start_time, R.id.end_time, R.id.bank_name, R.id.page2_btn,R.id.page1_btn})
    public void onPage1Click(View v) {
        switch (v.getId()) {
            case R.id.choose_business:
                // optionPicker stays null until a business-type list has loaded; in that case
                // fetch again with the progress dialog up, and isNeedShow lets the response
                // handler open the picker.
                if (optionPicker == null) {
                    mProgressDialog.show();
                    isNeedShow = true;
                    APIRequestUtil.getProductDescResponse(TAG);
                } else {
                    optionPicker.show();
                }
                break;
            case R.id.business_address:
                // The map picker opens whatever the permission outcome, since the granted, denied
                // and never-ask handlers all call gotoChooseMap.
                UpShopInfoActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
                break;
            case R.id.start_time:
                timeState = 1;
                timePicker.show();
                break;
            case R.id.end_time:
                timeState = 2;
                timePicker.show();
                break;
            case R.id.bank_name:
                // Argument 1 marks the pick as the bank name; bankSelect routes type 1 results
                // into the bankName view.
                mAppNavigator.gotoBankList(1);
                break;
            case R.id.btn_next:
            case R.id.page2_btn:
                // Snapshot the typed fields into the *Str fields; jyfwStr, dpdzStr, kssjStr and
                // jssjStr are not read from views here because the pickers and the address event
                // set them directly.
                dpmcStr = businessNameTxt.getText().toString();
                mphStr = businessNo.getText().toString();
                hbqblStr = percentageTxt.getText().toString();
                bankCardIdStr = bankCardId.getText().toString();
                bankNameStr = bankName.getText().toString();
                bankNameBranchStr = bankNameBranch.getText().toString();
                fzrStr = businessPerson.getText().toString();
                lxdhStr = businessPhone.getText().toString();
                // Checks run in form order and stop at the first gap, showing a single toast and
                // staying on page 1.
                if (TextUtils.isEmpty(jyfwStr)) {
                    ToastUtil.showToast("请选择经营范围");
                    return;
                }
                if (TextUtils.isEmpty(dpmcStr.trim())) {
                    ToastUtil.showToast("请填写店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(dpdzStr)) {
                    ToastUtil.showToast("请选择店铺地址");
                    return;
                }
                if (TextUtils.isEmpty(mphStr.trim())) {
                    ToastUtil.showToast("请填写门牌号");
                    return;
                }
                if (TextUtils.isEmpty(kssjStr)) {
                    ToastUtil.showToast("请选择营业开始时间");
                    return;
                }
                if (TextUtils.isEmpty(jssjStr)) {
                    ToastUtil.showToast("请选择营业结束时间");
                    return;
                }
                // The coupon share must be an integer from 1 to 100 inclusive; for example 0 and
                // 101 are rejected while 1 and 100 pass.
                if (TextUtils.isEmpty(hbqblStr.trim()) || Integer.valueOf(hbqblStr) < 1 || Integer.valueOf(hbqblStr) > 100) {
                    ToastUtil.showToast("红包券比例请填写1-100之间的整数");
                    return;
                }
                if (TextUtils.isEmpty(bankCardIdStr.trim())) {
                    ToastUtil.showToast("请填写银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(bankNameStr.trim())) {
                    ToastUtil.showToast("请选择开户银行");
                    return;
                }
                if (TextUtils.isEmpty(bankNameBranchStr.trim())) {
                    ToastUtil.showToast("请填写开户支行");
                    return;
                }
                if (TextUtils.isEmpty(fzrStr.trim())) {
                    ToastUtil.showToast("请填写负责人");
                    return;
                }
                if (TextUtils.isEmpty(lxdhStr.trim())) {
                    ToastUtil.showToast("请填写联系电话");
                    return;
                }
                // All fields present: show page 2 and colour the second step marker and the first
                // connector as active.
                current_page = 2;
                page1.setVisibility(View.GONE);
                page2.setVisibility(View.VISIBLE);
                page3.setVisibility(View.GONE);
                editImgBac.setBackgroundResource(R.drawable.circle_uping);
                upIdcardTxt.setTextColor(Color.parseColor("#CFA25E"));
                line1.setBackgroundColor(Color.parseColor("#CFA25E"));
                break;
            case R.id.page1_btn:
                current_page = 1;
                page1.setVisibility(View.VISIBLE);
                page2.setVisibility(View.GONE);
                page3.setVisibility(View.GONE);
                // Going back resets the second step marker and connector to the inactive grey.
                editImgBac.setBackgroundResource(R.drawable.circle_unup);
                upIdcardTxt.setTextColor(Color.parseColor("#999999"));
                line1.setBackgroundColor(Color.parseColor("#CCCCCC"));
                break;
        }
    }


    /**
     * Each photo tile and its add label set getPicState to the slot they fill, then open the
     * picker through the storage and camera permission check.
     */
    @OnClick({R.id.yyzz_pic, R.id.yyzz_add_pic, R.id.sfzr_pic, R.id.sfzr_add_txt, R.id.sfzh_pic, R.id.sfzh_add_txt,
            R.id.mdw_pic, R.id.mdw_txt, R.id.mdn_pic, R.id.mdn_txt, R.id.commit})
    public void onPage2Click(View v) {
        switch (v.getId()) {
            case R.id.yyzz_pic:
            case R.id.yyzz_add_pic:
                getPicState = 1;
                UpShopInfoActivityPermissionsDispatcher.getSdWithPermissionCheck(this);
                break;
            case R.id.sfzr_pic:
            case R.id.sfzr_add_txt:
                getPicState = 2;
                UpShopInfoActivityPermissionsDispatcher.getSdWithPermissionCheck(this);
                break;
            case R.id.sfzh_pic:
            case R.id.sfzh_add_txt:
                getPicState = 3;
                UpShopInfoActivityPermissionsDispatcher.getSdWithPermissionCheck(this);
                break;
            case R.id.mdw_pic:
            case R.id.mdw_txt:
                getPicState = 4;
                UpShopInfoActivityPermissionsDispatcher.getSdWithPermissionCheck(this);
                break;
            case R.id.mdn_pic:
            case R.id.mdn_txt:
                getPicState = 5;
                UpShopInfoActivityPermissionsDispatcher.getSdWithPermissionCheck(this);
                break;
            // Submission needs all five required photos and the agreement, checked in this order;
            // it then asks for upload credentials and continues in getAliyunOss.
            case R.id.commit:
                if (!hasyyzz) {
                    ToastUtil.showToast("请上传营业执照");
                    break;
                }
                if (!hassfzr) {
                    ToastUtil.showToast("请上传身份证人像面照片");
                    break;
                }
                if (!hassfzh) {
                    ToastUtil.showToast("请上传身份证国徽面照片");
                    break;
                }
                if (!hasmt) {
                    ToastUtil.showToast("请上传门头照片");
                    break;
                }
                if (!hasdn) {
                    ToastUtil.showToast("请上传店内照片");
                    break;
                }
                if (!isAgree) {
                    ToastUtil.showToast("请阅读并同意《门店入驻协议》");
                    break;
                }
                mProgressDialog.show();
                APIRequestUtil.getAliyunOSS(TAG);
                break;
        }
    }

    //打开微信
    private void getWechatApi() {
        // Starts the launcher activity of the package named below in a new task and closes this
        // screen; if that activity cannot be found, the exception is swallowed and the screen
        // stays open.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
            finish();
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * The status-page button closes the screen while in review; for a rejected application it
     * reopens page 1 with the fields already filled from the saved shop, and NOT_APPLY has no
     * case.
     */
    @OnClick(R.id.btn_click)
    public void onPage3Click() {
        switch (mStatus) {
            case IN_REVIEW:
                finish();
                break;
            case AUDIT_FAILURE:
                current_page = 1;
                page1.setVisibility(View.VISIBLE);
                page2.setVisibility(View.GONE);
                page3.setVisibility(View.GONE);
                topLayout.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Builds the business-type picker from the response list; on failure optionPicker stays null,
     * so the next tap on choose_business fetches again. The progress dialog is dismissed on every
     * matching response.
     */
    @Subscribe
    public void getProductDescResponse(ProductDescResponseEvent event) {
        if (!event.getTag().equals(TAG)) return;
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            productDescs = event.getResponse().getList();
            optionPicker = new OptionPicker(this, productDescs);
            optionPicker.setOffset(3);
            // The picker starts on the first item; picking writes jyfwStr, which page-1 validation
            // requires before anything else.
            optionPicker.setSelectedIndex(0);
            optionPicker.setTextSize(17);
            optionPicker.setTextColor(getResources().getColor(R.color.mainColor));
            optionPicker.setDividerColor(getResources().getColor(R.color.mainColor));
            optionPicker.setTopLineColor(getResources().getColor(R.color.mainColor));
            optionPicker.setCancelTextColor(getResources().getColor(R.color.txt_grey_33));
            optionPicker.setSubmitTextColor(getResources().getColor(R.color.mainColor));
            optionPicker.setCycleDisable(true);
            optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    jyfwStr = item;
                    txtBusiness.setText(jyfwStr);
                }
            });
            // Open at once only when the user tapped before the list was ready.
            if (isNeedShow) {
                optionPicker.show();
            }
        }
    }


    /**
     * Store coordinates, 0.0 until the address picker event or the saved shop sets them; they are
     * sent with the application and given back to the map picker as its starting point.
     */
    private double lat;
    private double lng;

    /**
     * Opens the map picker at the current coordinates; the chosen place comes back through
     * GetShopAddressResponse.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void getLocation() {
        mAppNavigator.gotoChooseMap(lat, lng);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward the result to UpShopInfoActivityPermissionsDispatcher so the matching annotated
        // handler (granted, denied or never ask again) runs.
        UpShopInfoActivityPermissionsDispatcher.onRequestPermissionsResult(UpShopInfoActivity.this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void refuseLocation() {
        mAppNavigator.gotoChooseMap(lat, lng);
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void neverAskLocation() {
        mAppNavigator.gotoChooseMap(lat, lng);
    }

    /**
     * Unlike most handlers this one has no tag check, so any GetShopAddressResponse posted while
     * this screen is registered replaces the address and the coordinates.
     */
    @Subscribe
    public void getShopAddressResponse(GetShopAddressResponse event) {
        dpdzStr = event.getAddress();
        lat = event.getLat();
        lng = event.getLng();
        businessAddressTxt.setText(dpdzStr);
    }


    /**
     * Request code that onActivityResult matches to recognise picker results.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 123;

    /**
     * Opens the Matisse image picker for images only; camera capture is offered only below API 29.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getSd() {
        // Each required slot takes one image. For extra photos the limit tops the list up to five:
        // with the placeholder present the list holds n photos plus it, so 6 - size = 5 - n; for
        // example 2 photos give size 3 and a limit of 3.
        int maxCount = 1;
        if (getPicState == 6) {
            if (imgPaths.contains(resources)) {
                maxCount = 6 - imgPaths.size();
            } else {
                maxCount = 5 - imgPaths.size();
            }
        }
        Matisse
                .from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(maxCount)
                .capture(Build.VERSION.SDK_INT < 29)
                .captureStrategy(new CaptureStrategy(true, "com.velmero.spendmoreprovinces.fileProvider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.sp_90))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.MyMatisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; a cancel or an empty selection leaves the
        // current state as it was.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected == null || mSelected.size() == 0) return;
            // Slots 1-5 keep only the first selected Uri, show it cropped to the tile and hide the
            // add hint; the has* flag lets the commit check pass.
            switch (getPicState) {
                case 1:
                    hasyyzz = true;
                    localPics[0] = mSelected.get(0);
                    Glide.with(this).load(localPics[0]).apply(new RequestOptions().override(pic_w, pic_h).centerCrop()).into(yyzzPic);
                    yyzzAddPic.setVisibility(View.GONE);
                    break;
                case 2:
                    hassfzr = true;
                    localPics[1] = mSelected.get(0);
                    Glide.with(this).load(localPics[1]).apply(new RequestOptions().override(pic_w, pic_h).centerCrop()).into(sfzrPic);
                    sfzrAddTxt.setVisibility(View.GONE);
                    break;
                case 3:
                    hassfzh = true;
                    localPics[2] = mSelected.get(0);
                    Glide.with(this).load(localPics[2]).apply(new RequestOptions().override(pic_w, pic_h).centerCrop()).into(sfzhPic);
                    sfzhAddTxt.setVisibility(View.GONE);
                    break;
                case 4:
                    hasmt = true;
                    localPics[3] = mSelected.get(0);
                    Glide.with(this).load(localPics[3]).apply(new RequestOptions().override(pic_w, pic_h).centerCrop()).into(mdwPic);
                    mdwTxt.setVisibility(View.GONE);
                    break;
                case 5:
                    hasdn = true;
                    localPics[4] = mSelected.get(0);
                    Glide.with(this).load(localPics[4]).apply(new RequestOptions().override(pic_w, pic_h).centerCrop()).into(mdnPic);
                    mdnTxt.setVisibility(View.GONE);
                    break;
                // Drop the placeholder, append each pick as a local entry, then re-add the
                // placeholder only while under five entries, so the add tile disappears once the
                // list is full.
                case 6:
                    imgPaths.remove(resources);
                    for (int i = 0; i < mSelected.size(); i++) {
                        ImagePath imagePath = new ImagePath();
                        imagePath.setLocal(true);
                        imagePath.setImageLocalPath(mSelected.get(i));
                        imgPaths.add(imagePath);
                    }
                    if (imgPaths.size() < 5) {
                        imgPaths.add(resources);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Exchanges the received code for user info under TAG; this handler has no tag check, and
     * getWeChatUserInfoEvent filters the reply.
     */
    @Subscribe
    public void getWechatPayCode(WechatPayCode event) {
        APIRequestUtil.getWeChatUserInfoLogin(event.getCode(), TAG);
    }


    private String openid;
    private String nickname;//微信昵称
    private AliyunOSSResponse aliyunOSSResponse;

    /**
     * On success stores openid and nickname and starts the same credential request as a submit,
     * which leads into the upload chain.
     */
    @Subscribe
    public void getWeChatUserInfoEvent(GetWeChatUserInfoEvent event) {
        if (!event.getTag().equals(TAG)) return;
        if (event.isSuccess()) {
            openid = event.getWeChatUserInfo().getOpenid();
            nickname = event.getWeChatUserInfo().getNickname();
            mProgressDialog.show();
            APIRequestUtil.getAliyunOSS(TAG);
        }
    }


    /**
     * Slot 0-4 of the required photo being uploaded; the OkHttp callback reads it to pick the
     * webPics entry to fill, and the uploads run strictly one after another, so the index matches
     * the request in flight.
     */
    private int currentUploadIndex;

    /**
     * Keeps the credentials for the whole upload chain and starts at slot 0; on failure it only
     * closes the progress dialog.
     */
    @Subscribe
    public void getAliyunOss(AliyunOSSResponseEvent event) {
        if (!event.getTag().equals(TAG)) return;
        if (event.isSuccess()) {
            aliyunOSSResponse = event.getResponse();
            mProgressDialog.setMessage("正在上传图片");
            currentUploadIndex = 0;
            toAliyunOssUpload(currentUploadIndex);
        } else {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Uploads the required photo at slot index, then calls itself for the next slot from the
     * success callback; once index passes the last slot it moves on to the extra photos on the
     * main thread.
     */
    public void toAliyunOssUpload(int index) {
        // Object key is dir + fan id + current millis + ".jpg", built before the slot check, so
        // skipped slots build one and discard it; a stored photo's URL becomes host + "/" + key.
        String key = aliyunOSSResponse.getDir() + MyApplication.getInstance().getUserInfo().getFanId() + System.currentTimeMillis() + ".jpg";
        if (index < localPics.length) {
            // Slots with no new local pick are skipped and keep their webPics value, for example
            // the server URL that myShopResponseEvent loaded for a rejected application.
            if (localPics[index] == null || localPics[index].equals("")) {
                currentUploadIndex++;
                toAliyunOssUpload(currentUploadIndex);
                return;
            }
            // The whole file is read into memory in 4 KB chunks; a read or permission failure
            // stops the chain and reports on the UI thread, because later calls can run on an
            // OkHttp thread.
            byte[] uploadBytes = null;
            InputStream in = null;
            try {
                in = resolver.openInputStream(localPics[index]);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len = 0;
                while ((len = in.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                uploadBytes = bos.toByteArray();
                in.close();
                bos.close();
            } catch (IOException | SecurityException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.dismiss();
                        ToastUtil.showToast("上传失败，请重试");
                    }
                });
                return;
            }

            // Form POST carrying the key plus the policy, signature and access key id from the
            // credentials; the file part's name uses millis and fan id, while the stored object
            // name comes from key.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), uploadBytes);
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("key", key)
                    .addFormDataPart("policy", aliyunOSSResponse.getPolicy())
                    .addFormDataPart("Signature", aliyunOSSResponse.getSignature())
                    .addFormDataPart("OSSAccessKeyId", aliyunOSSResponse.getAccessid())
                    .addFormDataPart("file", String.valueOf(System.currentTimeMillis()) + MyApplication.getInstance().getUserInfo().getFanId() + ".jpg", fileBody).build();

            Request request = new Request.Builder().url(aliyunOSSResponse.getHost()).post(multipartBody).build();
            // A new client is built for each upload, with 100 s connect and 150 s write timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                    //设置连接超时时间
                    .connectTimeout(100, TimeUnit.SECONDS)
                    //设置写的超时时间
                    .writeTimeout(150, TimeUnit.SECONDS)
                    .build();
            // Callbacks run on an OkHttp worker thread, so dialog and toast changes go through
            // runOnUiThread.
            client.newCall(request).enqueue(new Callback() {
                //请求失败执行的方法
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialog.dismiss();
                            ToastUtil.showToast("上传失败，请重试");
                        }
                    });
                }

                //请求成功执行的方法
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.body().string();
                    int code = response.code();
                    final String path = aliyunOSSResponse.getHost() + "/" + key;
                    // Only HTTP 204 counts as success; the URL is stored in the current slot and
                    // the next slot starts straight from this worker thread.
                    if (code == 204) {
                        MyLog.i("test", "aaaaaaa 第" + (currentUploadIndex + 1) + "张图片上传成功");
                        MyLog.i("test", "aaaaaaa 返回路径：" + path);
                        webPics[currentUploadIndex] = path;
                        currentUploadIndex++;
                        toAliyunOssUpload(currentUploadIndex);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mProgressDialog.cancel();
                                ToastUtil.showToast("上传失败，请重试");
                            }
                        });
                    }
                }
            });
        } else {
            // All five slots done: remove the placeholder so the extra-photo pass sees only real
            // entries, then start that pass at index 0.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (imgPaths.contains(resources)) {
                        imgPaths.remove(resources);
                        mAdapter.notifyDataSetChanged();
                    }
                    currentOtherUploadIndex = 0;
                    toOtherUpload(currentOtherUploadIndex);
                }
            });
        }
    }

    private int currentOtherUploadIndex;

    /**
     * Same upload sequence applied to imgPaths: entries already marked web, loaded from the server
     * or uploaded earlier, are skipped, and each successful one is rewritten in place as a web
     * entry holding its URL.
     */
    public void toOtherUpload(int index) {
        String key = aliyunOSSResponse.getDir() + MyApplication.getInstance().getUserInfo().getFanId() + System.currentTimeMillis() + ".jpg";
        Log.e("test","aaaaaaa 生成的key："+key);
        if (index < imgPaths.size()) {
            if (imgPaths.get(index).isWeb()) {
                currentOtherUploadIndex++;
                toOtherUpload(currentOtherUploadIndex);
                return;
            }
            byte[] uploadBytes = null;
            InputStream in = null;
            try {
                in = resolver.openInputStream(imgPaths.get(index).getImageLocalPath());
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len = 0;
                while ((len = in.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                uploadBytes = bos.toByteArray();
                in.close();
                bos.close();
            } catch (IOException | SecurityException e) {
                // On any failure the placeholder removed before this pass comes back when there is
                // room, so the grid shows its add tile again for a retry.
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

            Log.e("test", "aaaaaaa 正在上传第" + (index + 1) + "张图片");
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), uploadBytes);
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("key", key)
                    .addFormDataPart("policy", aliyunOSSResponse.getPolicy())
                    .addFormDataPart("Signature", aliyunOSSResponse.getSignature())
                    .addFormDataPart("OSSAccessKeyId", aliyunOSSResponse.getAccessid())
                    .addFormDataPart("file", String.valueOf(System.currentTimeMillis()) + MyApplication.getInstance().getUserInfo().getFanId() + ".jpg", fileBody).build();

            Request request = new Request.Builder().url(aliyunOSSResponse.getHost()).post(multipartBody).build();
            OkHttpClient client = new OkHttpClient.Builder()
                    //设置连接超时时间
                    .connectTimeout(100, TimeUnit.SECONDS)
                    //设置写的超时时间
                    .writeTimeout(150, TimeUnit.SECONDS)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                //请求失败执行的方法
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println(e.toString());
                            if (imgPaths.size() < 5) {
                                imgPaths.add(resources);
                                mAdapter.notifyDataSetChanged();
                            }
                            mProgressDialog.dismiss();
                            ToastUtil.showToast("上传失败，请重试");
                        }
                    });
                }

                //请求成功执行的方法
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final String json = response.body().string();
                    System.out.println("jsonAliyunOssUpload = " + json);
                    int code = response.code();
                    System.out.println("codeAliyunOssUpload = " + code);
                    System.out.println("host = " + aliyunOSSResponse.getHost());
                    System.out.println("key = " + key);
                    final String path = aliyunOSSResponse.getHost() + "/" + key;
                    if (code == 204) {
                        MyLog.i("test", "aaaaaaa 第" + (currentOtherUploadIndex + 1) + "张图片上传成功");
                        MyLog.i("test", "aaaaaaa 返回路径：" + path);
                        // Flip the entry to a web URL so a later retry skips it instead of
                        // uploading it again.
                        imgPaths.get(currentOtherUploadIndex).setLocal(false);
                        imgPaths.get(currentOtherUploadIndex).setImagePath(path);
                        imgPaths.get(currentOtherUploadIndex).setWeb(true);
                        imgPaths.get(currentOtherUploadIndex).setResources(false);
                        currentOtherUploadIndex++;
                        toOtherUpload(currentOtherUploadIndex);
                    } else {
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
            Log.e("test", "其他资质 图片上传完成，开始合并图片url");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Join every entry's URL with commas and no trailing comma; for example
                    // entries u1 and u2 give "u1,u2", and an empty list gives an empty string.
                    String img = "";
                    for (int j = 0; j < imgPaths.size(); j++) {
                        if (j < imgPaths.size() - 1) {
                            img += imgPaths.get(j).getImagePath() + ",";
                        } else {
                            img += imgPaths.get(j).getImagePath();
                        }
                    }
                    Log.e("test",img);
                    mProgressDialog.setMessage("正在提交");
                    // Only NOT_APPLY creates an application and only AUDIT_FAILURE updates one,
                    // both with the same arguments in the same order.
                    if (mStatus == NOT_APPLY) {
                        APIRequestUtil.postShopInfo(jyfwStr, dpmcStr, dpdzStr, lat, lng, mphStr, kssjStr, jssjStr, hbqblStr, bankCardIdStr, bankNameStr, bankNameBranchStr, fzrStr, lxdhStr, webPics[0], webPics[1], webPics[2], webPics[3], webPics[4], img);
                    } else if (mStatus == AUDIT_FAILURE) {
                        APIRequestUtil.upDateShopInfo(jyfwStr, dpmcStr, dpdzStr, lat, lng, mphStr, kssjStr, jssjStr, hbqblStr, bankCardIdStr, bankNameStr, bankNameBranchStr, fzrStr, lxdhStr, webPics[0], webPics[1], webPics[2], webPics[3], webPics[4], img);
                    }
                }
            });
        }
    }

    /**
     * No tag check here; success shows the in-review page and sets mStatus to IN_REVIEW, so back
     * no longer asks for confirmation and the status button closes the screen. Failure only closes
     * the dialog, leaving the user on page 2.
     */
    @Subscribe
    public void postMerchantRequest(PostMerchantRequestEvent event) {
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            mStatus = IN_REVIEW;
            current_page = 3;
            page3.setVisibility(View.VISIBLE);
            page1.setVisibility(View.GONE);
            page2.setVisibility(View.GONE);
            topLayout.setVisibility(View.GONE);
            firstLine.setVisibility(View.GONE);
            shStatePic.setImageResource(R.mipmap.shop_ing);
            shStateTxt.setText("资料审核中");
            explain.setText("您的申请已提交审核\n工作人员会在7个工作日内联系您，请保持手机通畅。");
            btnClick.setText("返回");
        }
    }

    private MyShopResponse response;

    @Subscribe
    public void myShopResponseEvent(MyShopResponseEvent event) {
        if (!event.getTag().equals(TAG)) return;
        if (event.isSuccess()) {
            // Refills the status text and every form value; all five has* flags are set and
            // webPics hold the server URLs, so a rejected application can be sent again without
            // picking photos.
            response = event.getResponse();
            switch (mStatus) {
                case IN_REVIEW:
                    shStateTxt.setText("资料审核中");
                    explain.setText("您的申请已提交审核\n工作人员会在7个工作日内联系您，请保持手机通畅。");
                    btnClick.setText("返回");
                    break;
                case AUDIT_FAILURE:
                    // For a rejected application the fixed reason list is replaced by the server's
                    // description.
                    explain.setText("您提交的资料未通过审核\n" + "未通过原因：\n" + response.getStatusDesc());
                    break;
            }
            jyfwStr = response.getStoredesc();
            txtBusiness.setText(jyfwStr);
            dpmcStr = response.getName();
            businessNameTxt.setText(dpmcStr);
            dpdzStr = response.getAddress();
            businessAddressTxt.setText(dpdzStr);
            mphStr = response.getAddressDetail();
            businessNo.setText(mphStr);
            kssjStr = response.getBeginTime();
            startTime.setText(kssjStr);
            jssjStr = response.getEndTime();
            endTime.setText(jssjStr);
            hbqblStr = response.getCouponAllot() + "";
            percentageTxt.setText(hbqblStr);
            bankCardIdStr = response.getBankCard();
            bankCardId.setText(bankCardIdStr);
            bankNameStr = response.getBankName();
            bankName.setText(bankNameStr);
            bankNameBranchStr = response.getSubBankName();
            bankNameBranch.setText(bankNameBranchStr);
            fzrStr = response.getPrincipal();
            businessPerson.setText(fzrStr);
            lxdhStr = response.getPrincipalPhone();
            businessPhone.setText(lxdhStr);

            webPics[0] = response.getLicensePic();
            Glide.with(this).load(webPics[0]).apply(new RequestOptions().override(pic_w, pic_h).centerCrop()).into(yyzzPic);
            yyzzAddPic.setVisibility(View.GONE);
            hasyyzz = true;

            webPics[1] = response.getCardFrontPic();
            Glide.with(this).load(webPics[1]).apply(new RequestOptions().override(pic_w, pic_h).centerCrop()).into(sfzrPic);
            sfzrAddTxt.setVisibility(View.GONE);
            hassfzr = true;

            webPics[2] = response.getCardBackendPic();
            Glide.with(this).load(webPics[2]).apply(new RequestOptions().override(pic_w, pic_h).centerCrop()).into(sfzhPic);
            sfzhAddTxt.setVisibility(View.GONE);
            hassfzh = true;

            webPics[3] = response.getStoreEntrancePic();
            Glide.with(this).load(webPics[3]).apply(new RequestOptions().override(pic_w, pic_h).centerCrop()).into(mdwPic);
            mdwTxt.setVisibility(View.GONE);
            hasmt = true;

            webPics[4] = response.getStoreIndoorPic();
            Glide.with(this).load(webPics[4]).apply(new RequestOptions().override(pic_w, pic_h).centerCrop()).into(mdnPic);
            mdnTxt.setVisibility(View.GONE);
            hasdn = true;

            // The saved coordinates are turned into doubles through BigDecimal for the next submit
            // and for the map picker.
            lat = new BigDecimal(response.getLat()).doubleValue();
            lng = new BigDecimal(response.getLng()).doubleValue();

            nickname = response.getWechatAuthNickName();

            // Rebuild the extra-photo list: server URLs replace the placeholder, which returns at
            // the end only when fewer than five came back.
            imgPaths.remove(resources);
            for (int i = 0; i < response.getOtherPic().size(); i++) {
                ImagePath imagePath = new ImagePath();
                imagePath.setWeb(true);
                imagePath.setImagePath(response.getOtherPic().get(i));
                imgPaths.add(imagePath);
            }
            if (response.getOtherPic().size() < 5) {
                imgPaths.add(resources);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The toolbar back button asks for confirmation only on a fresh application, whose entries are
     * not saved; other states close at once.
     */
    @Override
    protected void doLeft1() {
        if (mStatus == NOT_APPLY) {
            CommonDialog dialog = new CommonDialog(this, R.style.Dialog, "亲，退出后所填写信息将不会保存哦~", "取消", "确定");
            dialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    dialog.dismiss();
                }

                @Override
                public void sureClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while the confirm dialog is shown; every other key or status falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mStatus == NOT_APPLY) {
            CommonDialog dialog = new CommonDialog(this, R.style.Dialog, "亲，退出后所填写信息将不会保存哦~", "取消", "确定");
            dialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    dialog.dismiss();
                }

                @Override
                public void sureClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick(R.id.agreement)
    public void onAgreeClick() {
        // Shows the store agreement page built from the H5 base plus the agreement path.
        mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + Marco.XXDPXY, "门店入驻协议", false);
    }


    /**
     * Type 1 fills the bank name, as requested by gotoBankList(1), and type 2 the branch field;
     * validation later reads the text from these views.
     */
    @Subscribe
    public void bankSelect(BankSelectEvent event) {
        if (event.getType() == 1) {
            bankName.setText(event.getBankName());
        } else if (event.getType() == 2) {
            bankNameBranch.setText(event.getBankName());
        }
    }

    /**
     * The grid's add tile selects mode 6, so getSd sizes the limit from the current list and
     * onActivityResult appends the picks.
     */
    @Subscribe
    public void upImage(UpImageEvent event) {
        getPicState = 6;
        UpShopInfoActivityPermissionsDispatcher.getSdWithPermissionCheck(this);
    }

    /**
     * Removes the entry the event points to and restores the placeholder if it was absent, since
     * after a deletion the list always has room for one more photo.
     */
    @Subscribe
    public void deleteImage(DeleteUpImageEvent event) {
        imgPaths.remove(event.getPosition());
        if (!imgPaths.contains(resources)) {
            imgPaths.add(resources);
        }
        mAdapter.notifyDataSetChanged();
    }
}
