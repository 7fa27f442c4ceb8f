/*
 * Connects the GoldMouseNewActivity layout to its activity. The constructor fills 24 view fields
 * and attaches a debounced click listener to 17 views. Every one of those listeners calls the same
 * onBtnClick with the tapped view, so that method must tell them apart by id. Seven of the
 * clickable views are also stored as activity fields, and the other ten are held only here. unbind
 * nulls the fields, detaches every listener and makes a second call fail.
 */
package com.velmero.spendmoreprovinces.ui.goldmouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.WaterView;

public class GoldMouseNewActivity_ViewBinding implements Unbinder {
  private GoldMouseNewActivity target;

  /**
   * Each of the seventeen view references below exists only so unbind can later remove the
   * listener attached in the constructor.
   */
  private View identityView;

  private View mouseImgView;

  private View firstOrderView;

  private View btnSignView;

  private View grabImageView;

  private View qhbDjsView;

  private View hbyDjsView;

  private View backBtnView;

  private View lookGuideView;

  private View niubiRecordView;

  private View exchangeNbToBalanceView;

  private View lotteryView;

  private View luckyBoxView;

  private View btnHbyView;

  private View bigPrizeRecordView;

  private View btnYqhyView;

  private View morningCallView;

  @UiThread
  public GoldMouseNewActivity_ViewBinding(GoldMouseNewActivity target) {
    // Uses the activity's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldMouseNewActivity_ViewBinding(final GoldMouseNewActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each click target in turn.
    View view;
    // Required lookups throw if the id is missing or the view has the wrong class, naming the
    // field in the message.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    // The progress and progressBac fields are bound as plain View, so no type check is made for
    // them.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progressBac = Utils.findRequiredView(source, R.id.progress_bac, "field 'progressBac'");
    // For views that are both field and click target, the view is found once, cast for the field,
    // then kept for unbind.
    view = Utils.findRequiredView(source, R.id.identity, "field 'identity' and method 'onBtnClick'");
    target.identity = Utils.castView(view, R.id.identity, "field 'identity'", RelativeLayout.class);
    identityView = view;
    // Debounced listeners ignore further taps until the current tap has been handled on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Display-only views follow. None of them gets a listener, so unbind only nulls them.
    target.identityMain = Utils.findRequiredViewAsType(source, R.id.identity_main, "field 'identityMain'", RelativeLayout.class);
    target.hand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'hand'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", ViewFlipper.class);
    target.mouseSpeakTxt = Utils.findRequiredViewAsType(source, R.id.mouse_speak_txt, "field 'mouseSpeakTxt'", TextView.class);
    target.mouseSpeak = Utils.findRequiredViewAsType(source, R.id.mouse_speak, "field 'mouseSpeak'", LinearLayout.class);
    target.progressLeftTxt = Utils.findRequiredViewAsType(source, R.id.progress_left_txt, "field 'progressLeftTxt'", TextView.class);
    target.progressTxt = Utils.findRequiredViewAsType(source, R.id.progress_txt, "field 'progressTxt'", TextView.class);
    target.identityTxt = Utils.findRequiredViewAsType(source, R.id.identity_txt, "field 'identityTxt'", TextView.class);
    // The mouse image is the second field that also forwards taps to onBtnClick.
    view = Utils.findRequiredView(source, R.id.mouse_img, "field 'mouseImg' and method 'onBtnClick'");
    target.mouseImg = Utils.castView(view, R.id.mouse_img, "field 'mouseImg'", ImageView.class);
    mouseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The firstOrder image likewise doubles as a field and a click target.
    view = Utils.findRequiredView(source, R.id.first_order, "field 'firstOrder' and method 'onBtnClick'");
    target.firstOrder = Utils.castView(view, R.id.first_order, "field 'firstOrder'", ImageView.class);
    firstOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // nbTxt sits between click-bound views but is display-only.
    target.nbTxt = Utils.findRequiredViewAsType(source, R.id.nb_txt, "field 'nbTxt'", TextView.class);
    // The sign button is bound as an ImageView rather than a Button, and it also routes to
    // onBtnClick.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onBtnClick'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", ImageView.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // grabHongbaoTxt and hbyTxt are text labels only. Their neighbouring grab image and the two
    // containers below carry the taps.
    target.grabHongbaoTxt = Utils.findRequiredViewAsType(source, R.id.grab_hongbao_txt, "field 'grabHongbaoTxt'", TextView.class);
    // wvWater uses the app's own WaterView class, so the layout must declare that exact type under
    // wv_water.
    target.wvWater = Utils.findRequiredViewAsType(source, R.id.wv_water, "field 'wvWater'", WaterView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
    target.progressIcon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progressIcon'", ImageView.class);
    target.hbyTxt = Utils.findRequiredViewAsType(source, R.id.hby_txt, "field 'hbyTxt'", TextView.class);
    // grabImage is the fifth view serving as both a field and a clickable control.
    view = Utils.findRequiredView(source, R.id.grab_image, "field 'grabImage' and method 'onBtnClick'");
    target.grabImage = Utils.castView(view, R.id.grab_image, "field 'grabImage'", ImageView.class);
    grabImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // qhbDjs and hbyDjs are RelativeLayouts, so the whole container is the click target.
    view = Utils.findRequiredView(source, R.id.qhb_djs, "field 'qhbDjs' and method 'onBtnClick'");
    target.qhbDjs = Utils.castView(view, R.id.qhb_djs, "field 'qhbDjs'", RelativeLayout.class);
    qhbDjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hby_djs, "field 'hbyDjs' and method 'onBtnClick'");
    target.hbyDjs = Utils.castView(view, R.id.hby_djs, "field 'hbyDjs'", RelativeLayout.class);
    hbyDjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // From here on the ten views are click-only. The activity has no field for them, so no cast is
    // needed and only this class holds their references.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBtnClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_guide, "method 'onBtnClick'");
    lookGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niubi_record, "method 'onBtnClick'");
    niubiRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_nb_to_balance, "method 'onBtnClick'");
    exchangeNbToBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // lottery and lucky_box follow the same find, store and attach steps as the others.
    view = Utils.findRequiredView(source, R.id.lottery, "method 'onBtnClick'");
    lotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lucky_box, "method 'onBtnClick'");
    luckyBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hby, "method 'onBtnClick'");
    btnHbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_prize_record, "method 'onBtnClick'");
    bigPrizeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yqhy, "method 'onBtnClick'");
    btnYqhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // morning_call is the last of the 17 listeners. The reference fields follow the same order as
    // the detach steps in unbind.
    view = Utils.findRequiredView(source, R.id.morning_call, "method 'onBtnClick'");
    morningCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldMouseNewActivity target = this.target;
    // Throws on a second call, since the target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 24 view fields are nulled so the activity no longer holds views after unbinding.
    target.topLayout = null;
    target.progress = null;
    target.progressBac = null;
    target.identity = null;
    target.identityMain = null;
    target.hand = null;
    target.marqueeView = null;
    target.mouseSpeakTxt = null;
    target.mouseSpeak = null;
    target.progressLeftTxt = null;
    target.progressTxt = null;
    target.identityTxt = null;
    target.mouseImg = null;
    target.firstOrder = null;
    target.nbTxt = null;
    target.btnSign = null;
    target.grabHongbaoTxt = null;
    target.wvWater = null;
    target.progressLayout = null;
    target.progressIcon = null;
    target.hbyTxt = null;
    target.grabImage = null;
    target.qhbDjs = null;
    target.hbyDjs = null;

    // Each of the 17 listeners is removed before its reference is dropped, which breaks the link
    // from the view back to the activity.
    identityView.setOnClickListener(null);
    identityView = null;
    mouseImgView.setOnClickListener(null);
    mouseImgView = null;
    firstOrderView.setOnClickListener(null);
    firstOrderView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    grabImageView.setOnClickListener(null);
    grabImageView = null;
    qhbDjsView.setOnClickListener(null);
    qhbDjsView = null;
    hbyDjsView.setOnClickListener(null);
    hbyDjsView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    lookGuideView.setOnClickListener(null);
    lookGuideView = null;
    niubiRecordView.setOnClickListener(null);
    niubiRecordView = null;
    exchangeNbToBalanceView.setOnClickListener(null);
    exchangeNbToBalanceView = null;
    lotteryView.setOnClickListener(null);
    lotteryView = null;
    luckyBoxView.setOnClickListener(null);
    luckyBoxView = null;
    btnHbyView.setOnClickListener(null);
    btnHbyView = null;
    bigPrizeRecordView.setOnClickListener(null);
    bigPrizeRecordView = null;
    btnYqhyView.setOnClickListener(null);
    btnYqhyView = null;
    morningCallView.setOnClickListener(null);
    morningCallView = null;
  }
}
