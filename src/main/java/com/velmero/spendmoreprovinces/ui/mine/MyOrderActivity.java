/*
 * Lists orders under two tabs, each tab backed by its own OrderFragment in one container.
 * Switching tabs shows one fragment and hides the other. The right-hand text opens an
 * OrderPopupWindow filter, and only the first tab shows that text. The filter choices come back as
 * an OrderSceeningEvent, and orderSceening stores them so the next popup opens with them. The
 * search button leads to order search.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.OrderSceeningEvent;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.mine.fragment.OrderFragment;
import com.velmero.spendmoreprovinces.ui.widget.OrderPopupWindow;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private OrderFragment orderFragment;
    private OrderFragment myOrderFragment;
    /**
     * These three fields hold the last filter criteria and are passed to each new popup. The type
     * starts as "all" and both times start as null until the first OrderSceeningEvent arrives.
     */
    private String orderType = "all";
    private String startTime;
    private String endTime;

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        setTitle("我的订单");
        setLeft1Btn(R.mipmap.back_black);
        setRight1Txt("筛选");
        // After the activity is recreated, the fragment manager restores fragments by tag, so they
        // are fetched first; otherwise a second copy of each would be added to the container.
        orderFragment = (OrderFragment) getSupportFragmentManager().findFragmentByTag("order");
        myOrderFragment = (OrderFragment) getSupportFragmentManager().findFragmentByTag("my_order");
        FragmentTransaction initTransaction = getSupportFragmentManager().beginTransaction();
        if (orderFragment == null) {
            orderFragment = OrderFragment.newInstance(OrderFragment.ORDER);
            initTransaction.add(R.id.container, orderFragment, "order");
        }
        if (myOrderFragment == null) {
            myOrderFragment = OrderFragment.newInstance(OrderFragment.MY_ORDER);
            initTransaction.add(R.id.container, myOrderFragment, "my_order");
        }
        // Both fragments share one container. Hiding rather than replacing keeps the hidden
        // fragment's state for when its tab is picked again.
        initTransaction.show(orderFragment)
                .hide(myOrderFragment)
                .commit();
        tabLayout.addTab(tabLayout.newTab().setText("网购订单"));
        tabLayout.addTab(tabLayout.newTab().setText("自营订单"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Position 0 is the first tab added. Only that tab gets the filter text; the other
                // tab clears it.
                if (tab.getPosition() == 0) {
                    transaction.show(orderFragment).hide(myOrderFragment);
                    setRight1Txt("筛选");
                } else {
                    transaction.show(myOrderFragment).hide(orderFragment);
                    setRight1Txt("");
                }
                transaction.commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void doTxtRight1() {
        // Anchored below the tabs and seeded with the last stored criteria, so the popup reopens
        // showing the previous choice.
        new OrderPopupWindow(this, orderType, startTime, endTime).showAsDropDown(tabLayout);
    }

    @OnClick(R.id.btn_search_order)
    public void onSearchClick(View view) {
        mAppNavigator.gotoSearchOrder();
    }

    @Subscribe
    public void orderSceening(OrderSceeningEvent event) {
        // Only records the criteria for the next popup; this handler does not itself refresh any
        // order list.
        orderType = event.getOrderType();
        startTime = event.getStartTime();
        endTime = event.getEndTime();
    }
}
