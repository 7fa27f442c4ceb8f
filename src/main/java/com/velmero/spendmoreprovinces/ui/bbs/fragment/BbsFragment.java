/*
 * Hosts a bulletin-board screen with three tabs, each a child list fragment, and a release button
 * that checks a remaining posting count before it navigates. Views are bound onto the fields, and
 * clicks come back through onBtnClick. Tab clicks reset the underlines and call switchFragment,
 * which hides every added child and shows the chosen one. Release clicks store release_type, show
 * the progress dialog and fire APIRequestUtil.getBbsCnt(TAG). The result arrives later on the
 * getBbsCnt subscriber, which reads release_type to pick a destination. Two secondary release
 * icons are animated in and out over a white scrim by showAnimation and hideAnimation.
 */
package com.velmero.spendmoreprovinces.ui.bbs.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.BbsCntEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class BbsFragment extends BaseFragment {
    /**
     * Used both as the request tag and as the filter in getBbsCnt, so count events answering other
     * screens' requests are ignored here.
     */
    public static final String TAG = "BbsFragment";
    @BindView(R.id.latest_name)
    TextView latestName;
    @BindView(R.id.latest_line)
    View latestLine;
    @BindView(R.id.found_name)
    TextView foundName;
    @BindView(R.id.found_line)
    View foundLine;
    @BindView(R.id.material_name)
    TextView materialName;
    @BindView(R.id.material_line)
    View materialLine;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.container_view)
    LinearLayout containerView;
    @BindView(R.id.latest)
    RelativeLayout latest;
    @BindView(R.id.found)
    RelativeLayout found;
    @BindView(R.id.material)
    RelativeLayout material;
    Unbinder unbinder;
    private List<TbClassificationResponse.DataBean> types;
    @BindView(R.id.half_translucent)
    RelativeLayout halfTranslucent;
    @BindView(R.id.release)
    ImageView release;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.release_mjx)
    ImageView releaseMjx;
    @BindView(R.id.release_shop)
    ImageView releaseShop;

    /**
     * Order matters: the item at index 1 gets a 100 ms start delay in both animations, and
     * initView adds releaseShop first, so releaseMjx animates second.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    @BindView(R.id.half_translucent_white)
    RelativeLayout halfTranslucentWhite;
    private View mRootView;
    /**
     * Kept parallel to TYPES, so an index picks both the fragment and its transaction tag in
     * switchFragment.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Each entry is passed to BbsListFragment.newInstance and is also the child fragment's tag,
     * which is how initView finds children that the FragmentManager restored.
     */
    private static final String[] TYPES = {"latest", "found", "nearby"};
    private int currentMenu;

    public BbsFragment() {
    }

    public static BbsFragment newInstance() {
        return new BbsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept for the life of this instance, so a recreated view reuses it;
        // binding still runs on every call because onDestroyView unbinds.
        if (mRootView == null){
            mRootView = inflater.inflate(R.layout.bbs_fragment, container, false);
        }
        // Must come before initView, which reads the bound fields.
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    public void initView(){
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Pads the tab bar down by the status bar height, with 70 dp of margin on the left and
        // right.
        ScreenUtils.setLinearMargin(top,ScreenUtils.dp2px(getActivity(),70),ScreenUtils.getStatusHeight(getActivity()),ScreenUtils.dp2px(getActivity(),70),0);
        // The list is built only once; looking up each tag first reuses restored children instead
        // of adding a second fragment with the same tag.
        if (mFragments.isEmpty()) {
            for (String type : TYPES) {
                BaseFragment restored = (BaseFragment) getChildFragmentManager().findFragmentByTag(type);
                mFragments.add(restored != null ? restored : BbsListFragment.newInstance(type));
            }
        }
        // Starting state is the first tab: only its underline is visible and fragment 0 is shown.
        resetTextView();
        release.setVisibility(View.VISIBLE);
        latestLine.setVisibility(View.VISIBLE);
        switchFragment(0);
        imageViews.add(releaseShop);
        imageViews.add(releaseMjx);
    }

    @OnClick({R.id.latest, R.id.found, R.id.material, R.id.release,R.id.release_mjx,R.id.release_shop,R.id.half_translucent_white})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.release_shop:
                // Read back in getBbsCnt once the count arrives: 1 leads to the order-goods
                // chooser and any other value leads to the shop post page.
                release_type = 2;
                hideAnimation();
                // Dismissed in getBbsCnt when an event with this TAG arrives, whether or not it
                // succeeded.
                mProgressDialog.show();
                APIRequestUtil.getBbsCnt(TAG);
                break;
            case R.id.release_mjx:
                release_type = 1;
                hideAnimation();
                mProgressDialog.show();
                APIRequestUtil.getBbsCnt(TAG);
                break;
            case R.id.half_translucent_white:
                hideAnimation();
                break;
            // The main release button goes straight to a type-1 request; it does not open the
            // secondary menu.
            case R.id.release:
                release_type = 1;
                mProgressDialog.show();
                APIRequestUtil.getBbsCnt(TAG);
                break;
            case R.id.found:
                resetTextView();
                foundLine.setVisibility(View.VISIBLE);
                switchFragment(1);
                break;
            case R.id.latest:
                resetTextView();
                latestLine.setVisibility(View.VISIBLE);
                switchFragment(0);
                break;
            case R.id.material:
                // Leaves the current tab unchanged if fewer than three children exist, since
                // switchFragment(2) would index past the list.
                if (mFragments.size() < 3){
                    return;
                }
                resetTextView();
                // The separator line is hidden only on this tab; resetTextView shows it again for
                // the others.
                line.setVisibility(View.GONE);
                materialLine.setVisibility(View.VISIBLE);
                switchFragment(2);
                break;
        }
    }

    private void hideAnimation() {
        halfTranslucentWhite.setVisibility(View.GONE);
        for (int i = 0; i < imageViews.size(); i++) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Pivot at the right edge and vertical centre, so each icon collapses toward its right
            // side; this uses the current measured size.
            imageViews.get(i).setPivotX(imageViews.get(i).getWidth());
            imageViews.get(i).setPivotY(imageViews.get(i).getHeight() / 2);
            // With three evenly spaced keyframes over 300 ms, scale goes from 1 to 0 by 150 ms and
            // holds at 0, while alpha fades across the full 300 ms.
            animatorSet.playTogether(ObjectAnimator.ofFloat(imageViews.get(i), "scaleX", 1f, 0f, 0f),
                    ObjectAnimator.ofFloat(imageViews.get(i), "scaleY", 1f, 0f, 0f),
                    ObjectAnimator.ofFloat(imageViews.get(i), "alpha", 1f, 0));
            animatorSet.setDuration(300);
            // The second set starts 100 ms later, so it finishes at 400 ms instead of 300 ms.
            if (i == 1) {
                animatorSet.setStartDelay(100);
            }
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Runs when each set ends; it marks the menu closed and removes both icons
                    // from layout.
                    isMenuOpen = false;
                    releaseMjx.setVisibility(View.GONE);
                    releaseShop.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        // Turns the release icon back from 45 to 0 degrees with a bounce, in time with the
        // collapse.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(release, "rotation", 45, 0).setDuration(300);
        objectAnimator.setInterpolator(new BounceInterpolator());
        objectAnimator.start();
    }

    private boolean isMenuOpen = false;
    private int release_type = 0;

    /**
     * Mirror of hideAnimation: it shows the scrim, grows both icons from zero and rotates the
     * release icon to 45 degrees.
     */
    private void showAnimation() {
        halfTranslucentWhite.setVisibility(View.VISIBLE);
        // Alpha is zeroed before the icons become visible, so they do not flash at full opacity
        // before the animators start.
        releaseShop.setAlpha(0);
        releaseMjx.setAlpha(0);
        releaseShop.setVisibility(View.VISIBLE);
        releaseMjx.setVisibility(View.VISIBLE);
        for (int i = 0; i < imageViews.size(); i++) {
            AnimatorSet animatorSet = new AnimatorSet();
            imageViews.get(i).setPivotX(imageViews.get(i).getWidth());
            imageViews.get(i).setPivotY(imageViews.get(i).getHeight() / 2);
            // Scale reaches 1 at 150 ms and holds there; alpha rises over the full 300 ms.
            animatorSet.playTogether(ObjectAnimator.ofFloat(imageViews.get(i), "scaleX", 0f, 1f, 1f),
                    ObjectAnimator.ofFloat(imageViews.get(i), "scaleY", 0f, 1f, 1f),
                    ObjectAnimator.ofFloat(imageViews.get(i), "alpha", 0f, 1f));
            animatorSet.setDuration(300);
            if (i == 1) {
                animatorSet.setStartDelay(100);
            }
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isMenuOpen = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(release, "rotation", 0, 45).setDuration(300);
        objectAnimator.setInterpolator(new BounceInterpolator());
        objectAnimator.start();

    }

    @Subscribe
    public void getBbsCnt(BbsCntEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Closed before the success check, so a failed request ends with the dialog gone and
        // nothing else shown.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            // A count above zero means a post is still allowed; zero or less shows a fixed toast
            // instead of navigating.
            if (event.getResponse().getCnt() > 0) {
                if (release_type == 1) {
                    // The overlay stays up while the next screen opens, and onResume hides it on
                    // return.
                    halfTranslucent.setVisibility(View.VISIBLE);
                    mAppNavigator.gotoChooseOrderGoods("add");
                } else {
                    mAppNavigator.gotoPostShop(null);
                }

            } else {
                ToastUtil.showToast("今日发布次数已达上限");

            }
        }
    }

    /**
     * Hides all three tab underlines and shows the separator; callers then turn on the one
     * underline they need.
     */
    private void resetTextView() {
        latestLine.setVisibility(View.GONE);
        foundLine.setVisibility(View.GONE);
        materialLine.setVisibility(View.GONE);
        line.setVisibility(View.VISIBLE);
    }
    /**
     * The parameter shadows the field and is copied into it at the end.
     */
    private void switchFragment(int currentMenu) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (BaseFragment fragment : mFragments) {
            // Only added fragments can be hidden in a transaction; the rest have not been attached
            // yet.
            if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        if (!mFragments.get(currentMenu).isAdded()) {
            ft.add(R.id.container_view, mFragments.get(currentMenu), TYPES[currentMenu]);
        }
        // commitNow applies the transaction synchronously, so the chosen child is attached and
        // visible before this method returns.
        ft.show(mFragments.get(currentMenu)).commitNow();
        this.currentMenu = currentMenu;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; mRootView itself is kept for the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding with a transaction does not rerun onCreateView, so the light status
        // bar flag is set again here.
        if (!hidden){
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is null after onDestroyView unbinds, so it is checked before use.
        if (halfTranslucent != null){
            halfTranslucent.setVisibility(View.GONE);
        }
    }
}
