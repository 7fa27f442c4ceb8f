/*
 * Profile screen for the user whose id arrives in the UID extra. It requests that user's data
 * under a tag built from TAG and uid, fills the header from the response, and then builds two
 * MineBbsListFragment tabs, "dynamic" and "givelike". The action button opens promote on the
 * signed-in user's own profile; otherwise it follows or unfollows based on the response's act
 * value, using tags "foucs"+uid and "unfoucs"+uid. Follow and unfollow events update the cached
 * response counts and the button image. The tabs are built only inside the response handler, so
 * the pager stays empty until that event arrives.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.BuyerShowUserResponseEvent;
import com.velmero.spendmoreprovinces.event.FoucsUserEvent;
import com.velmero.spendmoreprovinces.event.UnFoucsUserEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.BuyerShowUserResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.bbs.fragment.MineBbsListFragment;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class BuyerShowMainActivity extends BaseActivity {
    /**
     * Intent extra key for the profiled user's id; the id defaults to 0 when the extra is absent.
     */
    public static final String UID = "uid";

    @BindView(R.id.head_pic)
    RoundImageView headPic;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.action)
    ImageView action;
    @BindView(R.id.focusOn_num)
    TextView focusOnNum;
    @BindView(R.id.fans_num)
    TextView fansNum;
    @BindView(R.id.won_praise_num)
    TextView wonPraiseNum;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.main_toolbar)
    AppBarLayout mainToolbar;
    /**
     * fragments and tabTitles are index-aligned: the pager takes its page count from tabTitles and
     * its pages from fragments.
     */
    private List<MineBbsListFragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private int uid;
    public static final String TAG = "BuyerShowMainActivity";
    /**
     * Stays null until the first matching response event; onBtnClick returns early while it is
     * null.
     */
    private BuyerShowUserResponse response;

    @Override
    public int getLayoutID() {
        return R.layout.activity_buyer_show_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        uid = getIntent().getIntExtra(UID, 0);
        // The tag lets buyerShowUserResponseEvent ignore responses meant for other users; for
        // example, uid 15 gives "BuyerShowMainActivity15".
        APIRequestUtil.getBuyerShowUserResponse(uid, TAG + uid);
        // Titles are added here, before the response event creates the matching fragments.
        tabTitles.add("动态");
        tabTitles.add("点赞");
    }


    @OnClick({R.id.action, R.id.focusOn, R.id.fans, 2131232301})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.action:
                // The profile is the signed-in user's own when uid equals their fan id; the button
                // then opens promote instead of following.
                if (uid == MyApplication.getInstance().getUserInfo().getFanId()) {
                    mAppNavigator.gotoPromote();
                } else {
                    if (response == null) return;
                    // act "unfoucs" is the state a successful follow leaves behind, so a tap asks
                    // for confirmation before unfollowing. act "foucs" follows at once without a
                    // dialog.
                    if ("unfoucs".equals(response.getAct())) {
                        final CommonDialog foucsDialog = new CommonDialog(this, R.style.Dialog, "确定不再关注吗？", "取消", "确定");
                        foucsDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                            @Override
                            public void cancelClick() {
                                foucsDialog.dismiss();
                            }

                            @Override
                            public void sureClick() {
                                foucsDialog.dismiss();
                                // The tag lets unfoucsUser pick out the event for this request.
                                APIRequestUtil.unfoucsUser(uid, "unfoucs" + uid);
                            }
                        });
                        foucsDialog.show();
                    } else if ("foucs".equals(response.getAct())) {
                        APIRequestUtil.foucsUser(uid, "foucs" + uid);
                    }
                }
                break;
            case R.id.focusOn:
                // The following and fans lists open only on the user's own profile; on anyone
                // else's profile these taps do nothing.
                if (uid == MyApplication.getInstance().getUserInfo().getFanId()) {
                    mAppNavigator.gotoFoucsList();
                }
                break;
            case R.id.fans:
                if (uid == MyApplication.getInstance().getUserInfo().getFanId()) {
                    mAppNavigator.gotoFoucsFansList();
                }
                break;
        }
    }

    @Subscribe
    public void buyerShowUserResponseEvent(BuyerShowUserResponseEvent event) {
        // Events with another tag return before any state changes.
        if (!event.getTag().equals(TAG + uid)) return;
        if (event.isSuccess()) {
            response = event.getResponse();
            Glide.with(this).load(response.getHeadimgurl()).into(headPic);
            name.setText(response.getNickname());
            focusOnNum.setText(response.getFoucs_cnt() + "");
            fansNum.setText(response.getFans_cnt() + "");
            wonPraiseNum.setText(response.getLike_cnt() + "");
            // Own profile takes priority over act. An act other than the two named values leaves
            // the image as it was.
            if (uid == MyApplication.getInstance().getUserInfo().getFanId()) {
                action.setImageResource(R.mipmap.btn_tuiguang);
            } else if (response.getAct().equals("unfoucs")) {
                action.setImageResource(R.mipmap.btn_yiguanzhu);
            } else if (response.getAct().equals("foucs")) {
                action.setImageResource(R.mipmap.btn_guanzhu);
            }

        } else {
            // A failed request still builds the tabs, using a freshly constructed response whose
            // getLevel is passed to the fragments.
            response = new BuyerShowUserResponse();
        }
        // Page order must match tabTitles: index 0 is "dynamic" and index 1 is "givelike".
        fragments.add(MineBbsListFragment.newInstance("dynamic", uid, response.getLevel()));
        fragments.add(MineBbsListFragment.newInstance("givelike", uid, response.getLevel()));
        MyTabAdapter myTabAdapter = new MyTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myTabAdapter);
        viewPager.setCurrentItem(0);
        // Each tab gets a custom view. The first starts styled as selected (bold, 16dip, line
        // shown) to match setCurrentItem(0); the others are normal weight at 14dip with the line
        // hidden.
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabView = LayoutInflater.from(this).inflate(R.layout.nomal_tab_item, null);
            LinearLayout line = (LinearLayout) tabView.findViewById(R.id.line);
            TextView textView = (TextView) tabView.findViewById(R.id.text_tab);
            textView.setText(tabTitles.get(i));
            textView.setTextColor(getResources().getColor(R.color.headerColor));
            if (i == 0) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                line.setVisibility(View.VISIBLE);
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                line.setVisibility(View.GONE);
            }
            tab.setCustomView(tabView);
            tabLayout.addTab(tab);
        }

        // Keeps the pager and tabs in sync both ways: swiping selects the tab, and selecting a tab
        // moves the pager and restyles the custom views.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                TextView textView = tab.getCustomView().findViewById(R.id.text_tab);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                ((LinearLayout) tab.getCustomView().findViewById(R.id.line)).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.text_tab);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                ((LinearLayout) tab.getCustomView().findViewById(R.id.line)).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Serves pages directly from the activity's fragments and tabTitles lists.
     */
    class MyTabAdapter extends FragmentPagerAdapter {

        public MyTabAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from tabTitles, so fragments must hold at least that many entries
            // before the pager asks for pages.
            return tabTitles.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

    }

    @Subscribe
    public void foucsUser(FoucsUserEvent event) {
        // On the user's own profile, every follow event raises the following count by one,
        // whatever its tag or result. On another user's profile, only a successful event tagged
        // "foucs"+uid changes anything: it switches the button to followed, sets act to "unfoucs"
        // and adds a fan, for example 10 fans becoming 11.
        if (MyApplication.getInstance().getUserInfo().getFanId() == uid) {
            response.setFoucs_cnt(response.getFoucs_cnt() + 1);
            focusOnNum.setText(response.getFoucs_cnt() + "");
        } else {
            if (!event.getTag().equals("foucs" + uid)) return;
            if (event.isSuccess()) {
                action.setImageResource(R.mipmap.btn_yiguanzhu);
                response.setAct("unfoucs");
                response.setFans_cnt(response.getFans_cnt() + 1);
                fansNum.setText(response.getFans_cnt() + "");
            }
        }

    }

    @Subscribe
    public void unfoucsUser(UnFoucsUserEvent event) {
        // Mirrors foucsUser. On the user's own profile the following count drops by one; on
        // another profile, a successful event tagged "unfoucs"+uid sets act back to "foucs",
        // restores the follow image and removes a fan.
        if (MyApplication.getInstance().getUserInfo().getFanId() == uid) {
            response.setFoucs_cnt(response.getFoucs_cnt() - 1);
            focusOnNum.setText(response.getFoucs_cnt() + "");
        } else {
            if (!event.getTag().equals("unfoucs" + uid)) return;
            if (event.isSuccess()) {
                action.setImageResource(R.mipmap.btn_guanzhu);
                response.setAct("foucs");
                response.setFans_cnt(response.getFans_cnt() - 1);
                fansNum.setText(response.getFans_cnt() + "");
            }
        }

    }
}
