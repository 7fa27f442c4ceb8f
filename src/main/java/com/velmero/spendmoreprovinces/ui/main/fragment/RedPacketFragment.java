/*
 * Shows the user's coupon balance, two buyable coupon tiers (150 and 680) and a two-tab pager of
 * goods lists, and drives the purchase flow. Each `DELAYED` message to `handler` requests the
 * balance and user info, and the replies come back as Otto events filtered by `TAG`. The balance
 * reply sets `response` and `curr_money` and picks a default `buyType`. A tier tap clears the
 * tiles with `initDhView`, then highlights one with `select`. A buy tap either opens checkout or
 * shows `ChargePopwindow`, whose bonus choice requests the account and continues in
 * `getAccountEvent` with a payment-password dialog.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.BuyRedPacketEvent;
import com.velmero.spendmoreprovinces.event.GetAccountEvent;
import com.velmero.spendmoreprovinces.event.GetBalanceEvent;
import com.velmero.spendmoreprovinces.event.GetUserInfoEvent;
import com.velmero.spendmoreprovinces.event.TljGoodsResponseEvent;
import com.velmero.spendmoreprovinces.event.ZyqfResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.RedPacket.BuyRedPacket;
import com.velmero.spendmoreprovinces.model.my.GetBalanceResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.dialog.ImageWithCloseDialog;
import com.velmero.spendmoreprovinces.ui.dialog.PassRedPacketDialog;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.ChargePopwindow;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class RedPacketFragment extends BaseFragment {

    public static final String TAG = "RedPacketFragment";
    /**
     * Argument key for the flag that `onCreate` reads and `initView` uses to show or hide the back
     * button.
     */
    public static final String SHOWCLOSE = "showClose";
    private Unbinder unbinder;
    /**
     * Message code that `handler` treats as a request to reload the balance and the user info.
     */
    private static final int DELAYED = 1;
    /**
     * The flag goes into the arguments bundle rather than a field, so it is still there when the
     * framework recreates the fragment from its arguments.
     */
    public static RedPacketFragment newInstance(boolean showClose) {
        RedPacketFragment fragment = new RedPacketFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOWCLOSE, showClose);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in `onCreate`, so the value is set before `onCreateView` calls `initView`.
            showClose = getArguments().getBoolean(SHOWCLOSE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused on later `onCreateView` calls. Binding and
        // `initView` run only on the first pass, so `tabs` and `mFragments` get their two entries
        // once.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.activity_red_coins, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // `initView` already clears `isFirst`, so once the view exists every re-show takes the
        // one-second delayed reload.
        if (!hidden) {
            if(isFirst){
                handler.sendEmptyMessage(DELAYED);
                isFirst = false;
            }else{
                handler.sendEmptyMessageDelayed(DELAYED, 1000);
            }
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the fragment is added, not hidden and has a window. A hidden fragment
        // is instead refreshed by `onHiddenChanged` when it is shown.
        if(isVisible()) {
            if (isFirst) {
                handler.sendEmptyMessage(DELAYED);
                isFirst = false;
            } else {
                handler.sendEmptyMessageDelayed(DELAYED, 1000);
            }
        }
    }

    @BindView(R.id.main_toolbar)
    AppBarLayout mainToolbar;

    @BindView(R.id.red_packet_value)
    TextView redPacketValue;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Created with the no-argument constructor during construction, so messages run on the main
     * thread's looper. Both requests carry `TAG`, so only this fragment's subscribers act on the
     * replies.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DELAYED) {
                APIRequestUtil.getBalance(TAG);
                APIRequestUtil.getUserInfo(TAG);
            }
        }
    };
    /**
     * True until the first reload is sent; only that first reload goes out without a delay.
     */
    private boolean isFirst = true;
    private List<String> tabs = new ArrayList<>();
    private List<BaseFragment> mFragments = new ArrayList<>();

    @BindView(R.id.btn_left_1)
    ImageView btnLeft1;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    /**
     * Pixel width applied to each of the two tier tiles; computed once in `initView`.
     */
    private int item_w;
    private boolean showClose;
    @BindView(R.id.dh_150_b)
    TextView dh150B;
    @BindView(R.id.dh_680_b)
    TextView dh680B;
    @BindView(R.id.dh_150_q)
    TextView dh150Q;
    @BindView(R.id.dh_680_q)
    TextView dh680Q;
    @BindView(R.id.buy_quan)
    TextView buyQuan;
    @BindView(R.id.dh150)
    LinearLayout dh150;
    @BindView(R.id.dh680)
    LinearLayout dh680;

    @BindView(R.id.look_lv)
    RelativeLayout lookLv;
    @BindView(R.id.zslv1)
    TextView zslv1;
    @BindView(R.id.zslv2)
    TextView zslv2;
    @BindView(R.id.value_layout)
    LinearLayout valueLayout;
    @BindView(R.id.look_lv_txt)
    TextView lookLvTxt;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.dh150_v)
    TextView dh150V;
    @BindView(R.id.dh680_v)
    TextView dh680V;
    /**
     * Selected tier: 0 before any selection, otherwise 150 or 680. It doubles as the amount passed
     * to checkout and `ChargePopwindow`.
     */
    private int buyType;
    private ChargePopwindow chargePopwindow;
    @BindView(R.id.coord_layout)
    CoordinatorLayout coordLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    /**
     * Last vertical offset reported by the app bar. It is 0 when the bar is fully expanded and
     * grows more negative as it collapses; `onPageSelected` reuses it.
     */
    private int hd_h;
    @BindView(R.id.dhjl)
    ImageView dhjl;
    @BindView(R.id.wxy)
    ImageView wxy;
    @BindView(R.id.dh)
    RelativeLayout dh;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Null until the first successful balance reply. While null, neither tier can be selected and
     * `initDhView` leaves both tiles unselected.
     */
    private GetBalanceResponse response;
    /**
     * Balance from the last balance reply; compared against `buyType` before buying.
     */
    private double curr_money;

    public void initView() {
        if(showClose){
            btnLeft1.setImageResource(R.mipmap.btn_back);
            btnLeft1.setVisibility(View.VISIBLE);
        }else{
            btnLeft1.setVisibility(View.GONE);
        }
        mainToolbar.setBackgroundColor(Color.parseColor("#FF3C3D"));
        txtTitle.setTextColor(Color.WHITE);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        txtTitle.setText("红包券中心");

        // The screen width minus 55 dp of margins, split in half. For example, on a 1080 px screen
        // where 55 dp comes to 165 px: (1080 − 165) / 2 = 457 px per tile.
        item_w = (ScreenUtils.getScreenWidth(getActivity())-ScreenUtils.dp2px(getActivity(), 55))/2;
        ScreenUtils.setViewSizeW(dh150, item_w);
        ScreenUtils.setViewSizeW(dh680, item_w);

        agreement.setText(Html.fromHtml("购买即代表同意<font color='#CFA25E'>《红包券用户协议》</font>"));

        // Users at level 2 or above do not see the value section. `getUserInfoEvent` repeats this
        // check after refreshing the level.
        if(MyApplication.getInstance().getUserInfo().getLevel()>=2){
            valueLayout.setVisibility(View.GONE);
        }else{
            valueLayout.setVisibility(View.VISIBLE);
        }

        redPacketValue.setTypeface(MyApplication.getInstance().getTypeface());
        // The first load is sent immediately. Clearing `isFirst` here makes later re-shows wait
        // one second.
        handler.sendEmptyMessage(DELAYED);
        isFirst = false;
        // The tab layout's first child is the strip that holds the tab views. Treating it as a
        // `LinearLayout` lets a vertical divider be drawn between the two tabs.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(34);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.layout_divider_vertical));
        tabs.add("自营精选商品");
        tabs.add("淘礼金商品");
        mFragments.add(ZyjpGoodsFragment.newInstance());
        mFragments.add(TljGoodsFragment.newInstance());
        MyTabAdapter adapter = new MyTabAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
        // Pull-to-refresh is delegated to whichever page is showing. The spinner stops only when
        // `getZyqfResponse` or `getTljGoodsResponse` receives its event.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(viewPager.getCurrentItem()==0) {
                    ((ZyjpGoodsFragment)mFragments.get(0)).refresh();
                }else{
                    ((TljGoodsFragment)mFragments.get(1)).refresh();
                }
            }
        });
        // Once the bar has collapsed more than 1000 px, the current page's shortcut button is
        // shown: `dhjl` on page 1, `wxy` on page 0. For example, an offset of −1200 on page 0
        // shows `wxy`, and −400 hides it.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                hd_h = verticalOffset;
                if(viewPager.getCurrentItem()==1){
                    if(Math.abs(verticalOffset)>1000){
                        dhjl.setVisibility(View.VISIBLE);
                    }else{
                        dhjl.setVisibility(View.GONE);
                    }
                }else{
                    if(Math.abs(verticalOffset)>1000){
                        wxy.setVisibility(View.VISIBLE);
                    }else{
                        wxy.setVisibility(View.GONE);
                    }
                }

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This listener only toggles the current page's button, so switching pages hides
                // the other page's button. The stored `hd_h` then decides whether the new page's
                // button appears.
                if(position==1){
                    wxy.setVisibility(View.GONE);
                    if(Math.abs(hd_h)>1000){
                        dhjl.setVisibility(View.VISIBLE);
                    }else{
                        dhjl.setVisibility(View.GONE);
                    }
                }else{
                    dhjl.setVisibility(View.GONE);
                    if(Math.abs(hd_h)>1000){
                        wxy.setVisibility(View.VISIBLE);
                    }else{
                        wxy.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @OnClick(R.id.dhjl)
    public void onDhjlClick(){
        mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP +"exchangelist","兑换记录",false);
    }
    @OnClick(R.id.wxy)
    public void onWxyClick(){
        mAppNavigator.gotoIWant();
    }
    /**
     * Only turns selection on. Callers run `initDhView` first so the other tile loses its
     * highlight. A `buyType` other than 150 or 680 changes nothing.
     */
    private void select() {
        switch (buyType){
            case 150:
                dh150.setSelected(true);
                dh150V.setSelected(true);
                dh150B.setSelected(true);
                dh150Q.setSelected(true);
                buyQuan.setText("立即升级为V1");
                lookLvTxt.setText("查看LV1特权");
                lookLv.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                break;
            case 680:
                dh680.setSelected(true);
                dh680V.setSelected(true);
                dh680B.setSelected(true);
                dh680Q.setSelected(true);
                buyQuan.setText("立即升级为V2");
                lookLvTxt.setText("查看LV2特权");
                lookLv.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * For each tier: if no balance is loaded yet or the tier is allowed, its tile views are
     * deselected. Otherwise the tile gets the unavailable background and grey text. The 680 tile
     * is gated by `isCoupon650`.
     */
    private void initDhView() {
        if(response==null||response.isCoupon150()){
            dh150.setSelected(false);
            dh150V.setSelected(false);
            dh150B.setSelected(false);
            dh150Q.setSelected(false);
            zslv1.setBackgroundResource(R.drawable.bg_zslv);
        }else{
            dh150.setBackgroundResource(R.drawable.bg_red_packet_un);
            dh150V.setTextColor(Color.parseColor("#666666"));
            dh150B.setTextColor(Color.parseColor("#555555"));
            dh150Q.setTextColor(Color.parseColor("#555555"));
            zslv1.setBackgroundResource(R.drawable.bg_zslv_un);
        }
        if(response==null||response.isCoupon650()){
            dh680.setSelected(false);
            dh680V.setSelected(false);
            dh680B.setSelected(false);
            dh680Q.setSelected(false);
        }else{
            dh680.setBackgroundResource(R.drawable.bg_red_packet_un);
            dh680V.setTextColor(Color.parseColor("#666666"));
            dh680B.setTextColor(Color.parseColor("#555555"));
            dh680Q.setTextColor(Color.parseColor("#555555"));
            zslv2.setBackgroundResource(R.drawable.bg_zslv_un);
        }
    }

    @OnClick({R.id.send_red_packet, R.id.right_icon, R.id.agreement, R.id.dh150, R.id.dh680, R.id.look_lv, R.id.buy, R.id.red_packet_value})
    public void onBtnClick(View view){
        switch (view.getId()){
            case R.id.send_red_packet:
                mAppNavigator.gotoSendRedPacket();
                break;
            case R.id.red_packet_value:
            case R.id.right_icon:
                mAppNavigator.gotoMyInComeScreen(3);
                break;
            case R.id.agreement:
                mAppNavigator.gotopureWebView("红包券用户协议", Marco.API_H5_SHOP + "redpacket/userrule");
                break;
            case R.id.dh150:
                // A tier can be chosen only after a balance reply has allowed it; a tap before
                // that, or on a disallowed tier, only shows a toast.
                if(response!=null&&response.isCoupon150()){
                    buyType = 150;
                    initDhView();
                    select();
                }else{
                    ToastUtil.showToast("当前等级不可购买");
                }
                break;
            case R.id.dh680:
                if(response!=null&&response.isCoupon650()){
                    buyType = 680;
                    initDhView();
                    select();
                }else{
                    ToastUtil.showToast("当前等级不可购买");
                }
                break;
            case R.id.look_lv:
                // Shows the privilege image for the selected tier. With `buyType` still 0, the tap
                // does nothing.
                if (buyType==150){
                    new ImageWithCloseDialog(getActivity(), R.mipmap.lv1).show();
                }else if (buyType==680){
                    new ImageWithCloseDialog(getActivity(), R.mipmap.lv2).show();
                }
                break;
            case R.id.buy:
                if(!checkBox.isChecked()){
                    ToastUtil.showToast("请勾选同意《红包券用户协议》");
                    return;
                }
                // Price shown in the popup: 150 maps to 525 and 680 maps to 2448. Any other
                // `buyType`, including 0, leaves the price at 0.
                int price = 0;
                if(buyType==30){
                    price = 90;
                }else if(buyType==150){
                    price = 525;
                }else if(buyType==680){
                    price = 2448;
                }
                // The comparison uses `buyType` against the balance. For example, with `buyType`
                // 680 and a balance of 500, checkout opens with "680"; with a balance of 700, the
                // popup opens instead.
                if(buyType>curr_money){
                    mAppNavigator.gotoCheckStandScreen(""+buyType);
                    return;
                }
                // The popup reports its button taps back through `itemsOnClick`.
                chargePopwindow = new ChargePopwindow(getActivity(), itemsOnClick, price, buyType, curr_money);
                chargePopwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    /**
     * Holds the amount from the bonus button's tag between the popup tap and the account reply
     * that builds the purchase.
     */
    private int pay_value;
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            chargePopwindow.dismiss();
            // After dismissing the popup, the activity's background alpha is set back to 1.
            chargePopwindow.backgroundAlpha(getActivity(), 1f);
            switch (v.getId()) {
                case R.id.bonus:
                    // The tag must hold an `Integer`; the cast unboxes it. A missing tag would
                    // throw here.
                    pay_value =  (int)v.getTag();
                    // Closed by `getAccountEvent` once the account reply arrives.
                    mProgressDialog.show();
                    APIRequestUtil.getAccount(TAG);
                    break;
                case R.id.cash:
                    mAppNavigator.gotoCheckStandScreen(""+(int)v.getTag());
                    break;
                default:
                    break;
            }
        }
    };

    @Subscribe
    public void onGetBalanceEvent(GetBalanceEvent event) {
        // Bus events reach every subscriber, so replies to requests tagged by other screens are
        // ignored here.
        if (!event.getTag().equals(TAG)) return;
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            response = event.getResponse();
            // The coupon amount is shown after passing through `StringUtils.remove0`.
            redPacketValue.setText(StringUtils.remove0(""+response.getCoupon()));
            curr_money = response.getBalance();
            initDhView();
            // Default selection after a load: 150 if allowed, else 680, else the value section is
            // hidden.
            if(response.isCoupon150()){
                buyType = 150;
                select();
            }else if(response.isCoupon650()){
                buyType = 680;
                select();
            }else{
                valueLayout.setVisibility(View.GONE);
            }
        }
    }
    @OnClick(R.id.btn_left_1)
    public void onCloseClick(){
        getActivity().finish();
    }
    /**
     * Bound by a raw resource id rather than an `R` constant. The tap opens the coupon explanation
     * page.
     */
    @OnClick(2131232298)
    public void onWATHClick(){
        mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "coupon/detail","红包券是什么",false);
    }
    @Subscribe
    public void buyRedPacketEvent(BuyRedPacketEvent event){
        // Not filtered by tag. Any successful purchase schedules a balance and user-info reload
        // one second later.
        if(event.isSuccess()){
            handler.sendEmptyMessageDelayed(DELAYED, 1000);
        }
    }
    @Subscribe
    public void getAccountEvent(GetAccountEvent event) {
        if (!event.getTag().equals(TAG)) return;
        mProgressDialog.cancel();
        if (event.isSuccess()) {
            // With a payment password set, a dialog asks for it to pay `pay_value` with payment
            // type 2. Cancelling the dialog hides the soft keyboard. Without a password, the user
            // is sent to set one.
            if(event.getResponse().isPaymentPassword()){
                final BuyRedPacket buyRedPacket = new BuyRedPacket();
                buyRedPacket.setPaymentType(2);
                buyRedPacket.setPrice(pay_value);
                PassRedPacketDialog passHBDialog = new PassRedPacketDialog(getActivity(),buyRedPacket);
                passHBDialog.show();
                passHBDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        KeyboardUtils.hideKeyboard(getActivity());
                    }
                });
            }else{
                ToastUtil.showToast("暂无支付密码，请先设置支付密码");
                mAppNavigator.gotoSetPasswordScreen(1, "", "","","");
            }
        }
    }
    @Subscribe
    public void getUserInfoEvent(GetUserInfoEvent event) {
        if (!event.getTag().equals(TAG)) return;
        if (event.isSuccess()){
            // The new level is written into the cached user info, and that object is passed back
            // to `setUserInfo` to store it again.
            MyApplication.getInstance().getUserInfo().setLevel(event.getResponse().getLevel());
            MyApplication.getInstance().setUserInfo(MyApplication.getInstance().getUserInfo());
            if(MyApplication.getInstance().getUserInfo().getLevel()>=2){
                valueLayout.setVisibility(View.GONE);
            }else{
                valueLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    @Subscribe
    public void getZyqfResponse(ZyqfResponseEvent event){
        // Stops the refresh spinner whenever this goods event arrives, whatever its outcome.
        refreshLayout.finishRefresh();
    }
    @Subscribe
    public void getTljGoodsResponse(TljGoodsResponseEvent event){
        // Same as above for the other tab's goods reply.
        refreshLayout.finishRefresh();
    }
    /**
     * Pages come from `mFragments` and titles from `tabs`. The count is taken from `tabs`, so both
     * lists must stay the same length.
     */
    class MyTabAdapter extends FragmentPagerAdapter {

        public MyTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        // Pages are kept alive instead of being destroyed.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; `mRootView` itself is kept for the next
        // `onCreateView`.
        unbinder.unbind();
    }
}
