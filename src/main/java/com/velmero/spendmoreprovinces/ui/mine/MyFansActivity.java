/*
 * Shows the user's fans as three tabbed FansFragment pages, with a header describing the user's
 * inviter. initView builds the pager and registers a receiver for the showdialog broadcast, then
 * starts the getMainFans request. The result comes back as a GetMainFansEvent on the Otto bus, and
 * getMainFans fills the header from it. A showdialog broadcast carries one fan as JSON, and the
 * receiver opens a FansDialog for that fan. onDestroy unregisters the receiver that initView
 * registered.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetMainFansEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.GetFansListResponse;
import com.velmero.spendmoreprovinces.model.my.GetMainFansResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.FansDialog;
import com.velmero.spendmoreprovinces.ui.mine.fragment.FansFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseActivity {
    @BindView(R.id.txt_fans_num)
    TextView txtFansNum;
    @BindView(R.id.img_inviter_avatar)
    ImageView imgInviterAvatar;
    @BindView(R.id.txt_inviter_name)
    TextView txtInviterName;
    @BindView(R.id.txt_inviter_wechat)
    TextView txtInviterWechat;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The order must match the fragments added in initView, because getPageTitle uses the page
     * position to index this array.
     */
    private final String[] tabs = new String[]{"专属粉丝", "普通粉丝", "激活会员"};
    private List<Fragment> mFragments = new ArrayList<>();

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The fansBean extra is a JSON-encoded FansBean that gson turns back into an object
            // before it is shown in a FansDialog over this activity.
            GetFansListResponse.FansBean fansBean = gson.fromJson(intent.getStringExtra("fansBean"), GetFansListResponse.FansBean.class);
            new FansDialog(MyFansActivity.this, fansBean, R.style.Dialog).show();
        }
    };

    @Override
    public int getLayoutID() {
        return R.layout.activity_mine_fans;
    }

    @Override
    public void initView() {
        setTitle("我的粉丝");
        setLeft1Btn(R.mipmap.back_black);
        setRight1Txt("搜索");
        // From API 33 (TIRAMISU) a receiver registered at runtime must declare whether it is
        // exported; RECEIVER_NOT_EXPORTED accepts showdialog only from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, new IntentFilter("showdialog"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter("showdialog"));
        }
        // The add order fixes each fragment's page position, and that position lines up with tabs
        // and with the cast in onTabReselected.
        mFragments.add(FansFragment.newInstance(FansFragment.EXCLUSIVE));
        mFragments.add(FansFragment.newInstance(FansFragment.ORDINARY));
        mFragments.add(FansFragment.newInstance(FansFragment.ACTIVATION));
        // With 3 fragments the limit is 3 - 1 = 2, so every page stays alive, and switching tabs
        // does not recreate a fragment or make it reload.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        // Tab titles come from the adapter's getPageTitle, so the tabs always mirror the tabs
        // array.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the already selected tab asks that page to refresh; the cast holds because
            // every entry in mFragments is a FansFragment.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((FansFragment) mFragments.get(tab.getPosition())).refreshData();
            }
        });
        // Only starts the request; the header stays unfilled until getMainFans receives the
        // matching event.
        APIRequestUtil.getMainFans();
    }

    @Override
    protected void doTxtRight1() {
        mAppNavigator.gotoFansSearch();
    }

    /**
     * If the event failed or carries no response, the header is left as it was.
     */
    @Subscribe
    public void getMainFans(GetMainFansEvent event) {
        if (event.isSuccess() && event.getMainFansResponse() != null) {
            GetMainFansResponse response = event.getMainFansResponse();
            // The headline count is direct plus normal fans, e.g. 12 and 30 show 42. A null
            // inviter name or WeChat number shows the label alone.
            txtFansNum.setText(String.valueOf(response.getDirectlyFansNum() + response.getNormalFansNum()));
            txtInviterName.setText("邀请人：" + (response.getInviterNickName() == null ? "" : response.getInviterNickName()));
            txtInviterWechat.setText("微信号：" + (response.getInviterWeChatNo() == null ? "" : response.getInviterWeChatNo()));
            Glide.with(this).load(response.getInviterAvatar()).into(imgInviterAvatar);
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in initView, so the receiver stops receiving
        // broadcasts once the activity is destroyed.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
