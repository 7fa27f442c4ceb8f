/*
 * Wires the mine screen's views into a MineFragment. The constructor looks up each view by id
 * inside the given root view and stores it into the fragment's fields. It also attaches click
 * listeners that forward to the fragment's handler methods. Each view that gets a listener is also
 * kept in a field of this binding, so unbind can later detach that listener. Call order matters:
 * construct once after the fragment's layout exists, then unbind once when those views go away,
 * because a second unbind throws. Many views share one handler and pass the clicked view, so the
 * fragment must tell them apart itself.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.CircleImageView;
import com.velmero.spendmoreprovinces.ui.widget.MyGridView;
import com.youth.banner.Banner;

/**
 * Holds the fragment and the twenty-eight clickable views between construction and unbind; after
 * unbind every one of these fields is null.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value here is how unbind
   * detects that it already ran.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can clear this view's click listener; the fragment's own gotoTop field
   * points to the same view.
   */
  private View gotoTopView;

  private View footStepView;

  private View txtMoneyView;

  /**
   * Holds a view found by a literal numeric id instead of an R.id constant; the constructor looks
   * it up with that same number, and it is otherwise handled like the other listener holders.
   */
  private View view2131230952;

  private View view2131231325;

  private View view2131231830;

  private View jiangjinView;

  private View layoutJrsyView;

  private View layoutHbqView;

  private View layoutJrygView;

  private View levelView;

  private View zhuyePerView;

  private View layoutIncomeView;

  private View layoutOrderView;

  private View layoutFansView;

  private View layoutInviteView;

  private View layoutPublishView;

  private View layoutRuleView;

  private View layoutMyCollectView;

  private View layoutFeedbackView;

  private View layoutFindOrderView;

  private View layoutQqView;

  private View layoutMyShopView;

  private View layoutContractView;

  private View layoutMyFootView;

  private View layoutCollectView;

  private View layoutGrscView;

  private View view2131231874;

  /**
   * Takes the root view explicitly because this class has no one-argument constructor. Every
   * lookup below is required, so source must contain every id. The library throws
   * IllegalStateException, quoting the description string, when a view is missing or has the wrong
   * type. Must run on the UI thread because it touches views and sets listeners.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs a listener, with or without a fragment
    // field.
    View view;
    // Field-only bindings find and cast in one step and get no listener.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", Banner.class);
    // Looked up untyped first, so the same View can be cast into the fragment field and also given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.goto_top, "field 'gotoTop' and method 'onGoToTopClick'");
    target.gotoTop = Utils.castView(view, R.id.goto_top, "field 'gotoTop'", ImageView.class);
    gotoTopView = view;
    // The debouncing listener ignores a click that arrives while an earlier click from any such
    // listener is still pending. As a result, a fast double tap on one or several bound views
    // reaches the handlers only once per frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because onGoToTopClick takes no argument.
        target.onGoToTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.foot_step, "field 'footStep' and method 'onFootStepClick'");
    target.footStep = Utils.castView(view, R.id.foot_step, "field 'footStep'", ImageView.class);
    footStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFootStepClick();
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
    target.smallTop = Utils.findRequiredViewAsType(source, R.id.small_top, "field 'smallTop'", RelativeLayout.class);
    target.topBac = Utils.findRequiredViewAsType(source, R.id.top_bac, "field 'topBac'", ImageView.class);
    target.jrygTxt = Utils.findRequiredViewAsType(source, R.id.jryg_txt, "field 'jrygTxt'", TextView.class);
    target.layoutJrygN = Utils.findRequiredViewAsType(source, R.id.layout_jryg_n, "field 'layoutJrygN'", LinearLayout.class);
    target.jrsyTxt = Utils.findRequiredViewAsType(source, R.id.jrsy_txt, "field 'jrsyTxt'", TextView.class);
    target.layoutJrsyN = Utils.findRequiredViewAsType(source, R.id.layout_jrsy_n, "field 'layoutJrsyN'", LinearLayout.class);
    target.txtRedPacket = Utils.findRequiredViewAsType(source, R.id.txt_red_packet, "field 'txtRedPacket'", TextView.class);
    target.layoutHbqN = Utils.findRequiredViewAsType(source, R.id.layout_hbq_n, "field 'layoutHbqN'", LinearLayout.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", MyGridView.class);
    target.txtNoMore = Utils.findRequiredViewAsType(source, R.id.txt_no_more, "field 'txtNoMore'", TextView.class);
    target.levelUp = Utils.findRequiredViewAsType(source, R.id.level_up, "field 'levelUp'", TextView.class);
    target.levelTxt = Utils.findRequiredViewAsType(source, R.id.level_txt, "field 'levelTxt'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txtLevel'", TextView.class);
    // Both a field and a click source. It is routed to onViewClick, which it shares with the
    // jiangjin, layout_jrsy, layout_hbq, layout_jryg and level views.
    view = Utils.findRequiredView(source, R.id.txt_money, "field 'txtMoney' and method 'onViewClick'");
    target.txtMoney = Utils.castView(view, R.id.txt_money, "field 'txtMoney'", TextView.class);
    txtMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, passed through so the shared handler can branch on its
        // id.
        target.onViewClick(p0);
      }
    });
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'txtNickname'", TextView.class);
    target.smallImgAvatar = Utils.findRequiredViewAsType(source, R.id.small_img_avatar, "field 'smallImgAvatar'", CircleImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Listener-only binding with a literal id: nothing is stored into the fragment, only into
    // view2131230952 so unbind can detach the listener.
    view = Utils.findRequiredView(source, 2131230952, "method 'onGetMoneyClick'");
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetMoneyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231325, "method 'onCopyClick'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231830, "method 'onUserInfoClick'");
    view2131231830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClick(p0);
      }
    });
    // From here the next five views all call onViewClick, as txtMoney does, so that handler sees
    // six possible sources.
    view = Utils.findRequiredView(source, R.id.jiangjin, "method 'onViewClick'");
    jiangjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jrsy, "method 'onViewClick'");
    layoutJrsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hbq, "method 'onViewClick'");
    layoutHbqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jryg, "method 'onViewClick'");
    layoutJrygView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level, "method 'onViewClick'");
    levelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The next five views all route to onOrderViewClick. Adding another view to this group takes a
    // new lookup, a new holder field and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.zhuye_per, "method 'onOrderViewClick'");
    zhuyePerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_income, "method 'onOrderViewClick'");
    layoutIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order, "method 'onOrderViewClick'");
    layoutOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fans, "method 'onOrderViewClick'");
    layoutFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_invite, "method 'onOrderViewClick'");
    layoutInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderViewClick(p0);
      }
    });
    // Eleven views from here through layout_grsc share onHelpViewClick, each passing itself as the
    // argument.
    view = Utils.findRequiredView(source, R.id.layout_publish, "method 'onHelpViewClick'");
    layoutPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rule, "method 'onHelpViewClick'");
    layoutRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_collect, "method 'onHelpViewClick'");
    layoutMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'onHelpViewClick'");
    layoutFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_find_order, "method 'onHelpViewClick'");
    layoutFindOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qq, "method 'onHelpViewClick'");
    layoutQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_shop, "method 'onHelpViewClick'");
    layoutMyShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contract, "method 'onHelpViewClick'");
    layoutContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_foot, "method 'onHelpViewClick'");
    layoutMyFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_collect, "method 'onHelpViewClick'");
    layoutCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_grsc, "method 'onHelpViewClick'");
    layoutGrscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpViewClick(p0);
      }
    });
    // Like goto_top, this literal-id view calls a handler with no argument, but onToTopClick is a
    // different method from onGoToTopClick.
    view = Utils.findRequiredView(source, 2131231874, "method 'onToTopClick'");
    view2131231874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToTopClick();
      }
    });
  }

  /**
   * Releases the fragment and its views, and subclasses overriding this must call super. Calling
   * it a second time throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call is rejected even if a later line in this
    // method fails.
    this.target = null;

    // Nulls every view field the constructor filled in the fragment, including those that also got
    // listeners, so the fragment keeps no view after unbinding.
    target.bannerView = null;
    target.gotoTop = null;
    target.footStep = null;
    target.layoutTitle = null;
    target.setting = null;
    target.smallTop = null;
    target.topBac = null;
    target.jrygTxt = null;
    target.layoutJrygN = null;
    target.jrsyTxt = null;
    target.layoutJrsyN = null;
    target.txtRedPacket = null;
    target.layoutHbqN = null;
    target.goods = null;
    target.txtNoMore = null;
    target.levelUp = null;
    target.levelTxt = null;
    target.txtCode = null;
    target.txtLevel = null;
    target.txtMoney = null;
    target.imgAvatar = null;
    target.txtNickname = null;
    target.smallImgAvatar = null;
    target.txtTitle = null;
    target.scrollView = null;

    // Each anonymous listener captured the fragment, so removing it from the view breaks the
    // view's path back to the fragment; the holder field is then nulled.
    gotoTopView.setOnClickListener(null);
    gotoTopView = null;
    footStepView.setOnClickListener(null);
    footStepView = null;
    txtMoneyView.setOnClickListener(null);
    txtMoneyView = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131231830.setOnClickListener(null);
    view2131231830 = null;
    jiangjinView.setOnClickListener(null);
    jiangjinView = null;
    layoutJrsyView.setOnClickListener(null);
    layoutJrsyView = null;
    layoutHbqView.setOnClickListener(null);
    layoutHbqView = null;
    layoutJrygView.setOnClickListener(null);
    layoutJrygView = null;
    levelView.setOnClickListener(null);
    levelView = null;
    zhuyePerView.setOnClickListener(null);
    zhuyePerView = null;
    layoutIncomeView.setOnClickListener(null);
    layoutIncomeView = null;
    layoutOrderView.setOnClickListener(null);
    layoutOrderView = null;
    layoutFansView.setOnClickListener(null);
    layoutFansView = null;
    layoutInviteView.setOnClickListener(null);
    layoutInviteView = null;
    layoutPublishView.setOnClickListener(null);
    layoutPublishView = null;
    layoutRuleView.setOnClickListener(null);
    layoutRuleView = null;
    layoutMyCollectView.setOnClickListener(null);
    layoutMyCollectView = null;
    layoutFeedbackView.setOnClickListener(null);
    layoutFeedbackView = null;
    layoutFindOrderView.setOnClickListener(null);
    layoutFindOrderView = null;
    layoutQqView.setOnClickListener(null);
    layoutQqView = null;
    layoutMyShopView.setOnClickListener(null);
    layoutMyShopView = null;
    layoutContractView.setOnClickListener(null);
    layoutContractView = null;
    layoutMyFootView.setOnClickListener(null);
    layoutMyFootView = null;
    layoutCollectView.setOnClickListener(null);
    layoutCollectView = null;
    layoutGrscView.setOnClickListener(null);
    layoutGrscView = null;
    // Last of the twenty-eight listener views; each holder set in the constructor needs its own
    // pair of lines here.
    view2131231874.setOnClickListener(null);
    view2131231874 = null;
  }
}
