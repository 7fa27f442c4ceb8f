/*
 * Shows a swipeable onboarding guide of four image pages, then sends the user to the login or home
 * screen. onCreate binds the views, sets a translucent status bar and calls initView. initView
 * fills the ViewPager from the parallel ids and txt_ids arrays and links the page indicator. Every
 * page but the last shows a skip button; the last shows an enter button and hides the indicator
 * instead, and both buttons follow the same route chosen by the isJumpLogin extra before
 * finishing.
 */
package com.velmero.spendmoreprovinces.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.SystemStatusManager;
import com.velmero.spendmoreprovinces.ui.widget.ViewPagerIndicator;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.AppUtils;

/**
 * 使用引导
 */
public class Splash2Activity extends AppCompatActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator_circle_line)
    ViewPagerIndicator indicatorCircleLine;
    private SystemStatusManager systemStatusManager;
    /**
     * Background image for each page; its length sets the page count, and txt_ids needs at least
     * as many entries because instantiateItem indexes both arrays with the same position.
     */
    private Integer[] ids = new Integer[]{R.mipmap.splash1, R.mipmap.splash4, R.mipmap.splash2
            , R.mipmap.splash3};
    private Integer[] txt_ids = new Integer[]{R.mipmap.splash_txt1, R.mipmap.splash_txt4, R.mipmap.splash_txt2
            , R.mipmap.splash_txt3};
    /**
     * Copied from the launching intent's isJumpLogin extra, defaulting to false; true sends both
     * buttons to the login screen, false to gotoHomeScreen(0).
     */
    private boolean isJumpLogin;

    private int next;

    protected AppNavigator mAppNavigator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        ButterKnife.bind(this);
        mAppNavigator = new AppNavigator(this);
        systemStatusManager = new SystemStatusManager(this);
        systemStatusManager.setTranslucentStatus(R.color.translucent,1);
        initView();
    }


    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Read before the adapter is built because the button listeners below check it when
        // clicked; the next call stores false under the current version name, the same key
        // SplashActivity checks through AppCache.getBooleanVersion before routing here.
        isJumpLogin = getIntent().getBooleanExtra("isJumpLogin", false);
        // 保存引导页状态
        AppCache.saveVersion(AppUtils.getVersionName(), false);
        // With 4 pages the limit is 3, so all four pages stay within the retained range from any
        // position.
        viewPager.setOffscreenPageLimit(ids.length - 1);
        viewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return ids.length;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Inflated without a parent and added to the container by hand at the end; the
                // view itself is returned as the page key, which is why isViewFromObject compares
                // by identity and destroyItem casts the key back to a View.
                View view = View.inflate(Splash2Activity.this, R.layout.splash_item, null);
                ImageView image = view.findViewById(R.id.image);
                image.setImageResource(ids[position]);
                ImageView image2 = view.findViewById(R.id.splash_txt);
                image2.setImageResource(txt_ids[position]);
                TextView jump = view.findViewById(R.id.jump);
                TextView experience = view.findViewById(R.id.experience);
                // With 4 pages only position 3 gets the experience button; positions 0 to 2 get
                // the skip button.
                if (position == ids.length - 1) {
                    experience.setVisibility(View.VISIBLE);
                    jump.setVisibility(View.GONE);
                } else {
                    experience.setVisibility(View.GONE);
                    jump.setVisibility(View.VISIBLE);
                }
                jump.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isJumpLogin) {
                            mAppNavigator.gotoLoginScreen();
                        } else {
                            mAppNavigator.gotoHomeScreen(0);
                        }
                        // finish removes the guide from the back stack, so Back from the next
                        // screen does not return here.
                        finish();
                    }
                });
                experience.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isJumpLogin) {
                            mAppNavigator.gotoLoginScreen();
                        } else {
                            mAppNavigator.gotoHomeScreen(0);
                        }
                        finish();
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        indicatorCircleLine.setViewPager(viewPager, ids.length);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Hides the indicator on the last page, the same page where the experience button
                // replaces skip.
                if (position == ids.length - 1) {
                    indicatorCircleLine.setVisibility(View.GONE);
                } else {
                    indicatorCircleLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


}
