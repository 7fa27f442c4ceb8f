/*
 * Hosts three tabs of free-purchase goods, each backed by a fragment at a fixed index: 0 and 1 are
 * FreePurchaseFragment instances and 2 is a FreePurchaseListFragment. Tapping a tab swaps the
 * visible fragment through switchFragment and marks only that tab's text view as selected. The
 * pull-to-refresh listener later reads that selected state to decide which fragment to reload.
 * List events from the Otto bus end the refresh animation, and a user-info request on each resume
 * fills in the full-return total shown in the header.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetPddSearchEvent;
import com.velmero.spendmoreprovinces.event.GetTbListEvent;
import com.velmero.spendmoreprovinces.event.GetUserInfoEvent;
import com.velmero.spendmoreprovinces.event.ZyqfResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.freepurchase.fragment.FreePurchaseFragment;
import com.velmero.spendmoreprovinces.ui.freepurchase.fragment.FreePurchaseListFragment;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费购
 */
public class FreePurchaseActivity extends BaseActivity {

    public static final String TAG = "FreePurchaseActivity";
    /**
     * Type keys handed to the fragments; switchFragment goes by the index in fragments, not by
     * these keys.
     */
    public static final String TBCHOOSE = "TB";
    public static final String PDDCHOOSE = "PDD";
    public static final String ZYSCCHOOSE = "ZYSC";
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tb)
    TextView tb;
    @BindView(R.id.pdd)
    TextView pdd;
    @BindView(R.id.zysc)
    TextView zysc;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.bac)
    ImageView bac;
    @BindView(R.id.fx_txt)
    TextView fxTxt;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.container_view)
    LinearLayout containerView;
    @BindView(R.id.coord_layout)
    CoordinatorLayout coordLayout;
    /**
     * Index in fragments of the fragment now shown; starts at 0.
     */
    private int currentMenu;
    private List<BaseFragment> fragments = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Raw full-return amount from the last successful user-info reply. It is static so it can be
     * read without an activity instance, and it is null until then.
     */
    public static String counts;


    @Override
    public int getLayoutID() {
        return R.layout.activity_free_purchase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Moves the header down by the status-bar height held in statusHeight.
        ScreenUtils.setLinearMargin(top, 0, statusHeight, 0, 0);
        // The order matters: onClick and the refresh listener use these indices, 0, 1 and 2.
        fragments.add(FreePurchaseFragment.newInstance(TBCHOOSE));
        fragments.add(FreePurchaseFragment.newInstance(PDDCHOOSE));
        fragments.add(FreePurchaseListFragment.newInstance(0, ZYSCCHOOSE));
        // Runs the same click path as a tap, so the first tab is added, shown and selected when
        // the screen opens.
        tb.performClick();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the selected tab reloads. If no tab is selected, nothing is requested and
                // the animation keeps running until a list event arrives.
                if (tb.isSelected()) {
                    ((FreePurchaseFragment) fragments.get(0)).refresh();
                } else if (pdd.isSelected()) {
                    ((FreePurchaseFragment) fragments.get(1)).refresh();
                } else if (zysc.isSelected()) {
                    ((FreePurchaseListFragment) fragments.get(2)).refresh();
                }
            }
        });
    }

    /**
     * These three handlers do not check tags, so any such event on the bus ends the
     * pull-to-refresh animation.
     */
    @Subscribe
    public void getGetTbList(GetTbListEvent event) {
        refreshLayout.finishRefresh();
    }

    @Subscribe
    public void onSearchPddEvent(GetPddSearchEvent event) {
        refreshLayout.finishRefresh();
    }

    @Subscribe
    public void getZyqfResponse(ZyqfResponseEvent event) {
        refreshLayout.finishRefresh();
    }


    @Subscribe
    public void getUserInfoResponse(GetUserInfoEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            // Stores the raw value; the text view is given the result of StringUtils.remove0
            // instead.
            counts = event.getResponse().getFullReturnAmount();
            count.setText(StringUtils.remove0(event.getResponse().getFullReturnAmount()));
        }
    }

    @Override
    @OnClick({R.id.btn_back, R.id.tb, R.id.pdd, R.id.zysc, R.id.detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tb:
                switchFragment(0);
                // Selection is cleared on all three tabs before the tapped one is set, so exactly
                // one tab stays selected.
                resetTextView();
                tb.setSelected(true);
                break;
            case R.id.pdd:
                switchFragment(1);
                resetTextView();
                pdd.setSelected(true);
                break;
            case R.id.zysc:
                switchFragment(2);
                resetTextView();
                zysc.setSelected(true);
                break;
            case R.id.detail:
                // Opens the record list; the total is fetched again in onResume when the user
                // returns.
                mAppNavigator.gotoCashBack();
                break;
        }
    }

    private void resetTextView() {
        tb.setSelected(false);
        pdd.setSelected(false);
        zysc.setSelected(false);
    }

    private void switchFragment(int currentMenu) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first call currentMenu is still 0, so the same fragment is hidden and then shown;
        // the later show leaves it visible.
        transaction.hide(fragments.get(this.currentMenu));
        // A fragment is added only once; later switches just hide and show it, so each one keeps
        // its state.
        if (!fragments.get(currentMenu).isAdded()) {
            transaction.add(R.id.container_view, fragments.get(currentMenu));
        }
        // commitNow applies the transaction at once, so isAdded is already true on the next switch
        // and a fast second tap cannot add the fragment twice.
        transaction.show(fragments.get(currentMenu)).commitNow();
        this.currentMenu = currentMenu;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for user info every time the screen comes to the front; the reply arrives in
        // getUserInfoResponse carrying this TAG.
        APIRequestUtil.getUserInfo(TAG);
    }
}
