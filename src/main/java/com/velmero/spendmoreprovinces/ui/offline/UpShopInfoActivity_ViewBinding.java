/*
 * Connects UpShopInfoActivity to its layout. The constructor looks up each view by resource id,
 * stores it in the matching activity field, and attaches click listeners that forward to
 * onAgreeClick, onPage1Click, onPage2Click or onPage3Click. Every view given a listener is also
 * kept in a private field here so that unbind can detach it. The constructor needs a view tree
 * that already holds every listed id, and unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.velmero.spendmoreprovinces.ui.offline;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class UpShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null also marks the
   * binding as already cleared.
   */
  private UpShopInfoActivity target;

  /**
   * Each ...View field below holds one clickable view only so that unbind can remove its listener.
   * Six of them (chooseBusiness, businessAddress, btnNext, page1Btn, page2Btn, commit) have no
   * activity field at all, so these references are the only place those views are kept.
   */
  private View agreementView;

  private View bankNameView;

  private View bankAddressView;

  private View startTimeView;

  private View endTimeView;

  private View yyzzPicView;

  private View yyzzAddPicView;

  private View sfzrPicView;

  private View sfzrAddTxtView;

  private View sfzhPicView;

  private View sfzhAddTxtView;

  private View mdwPicView;

  private View mdwTxtView;

  private View mdnPicView;

  private View mdnTxtView;

  private View btnClickView;

  private View chooseBusinessView;

  private View businessAddressView;

  private View btnNextView;

  private View page1BtnView;

  private View page2BtnView;

  private View commitView;

  /**
   * Must be called on the UI thread.
   */
  @UiThread
  public UpShopInfoActivity_ViewBinding(UpShopInfoActivity target) {
    // Binds against the window's decor view, so the activity's content view has to be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpShopInfoActivity_ViewBinding(final UpShopInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both an activity field and a listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it; a missing id or wrong type
    // throws, and the quoted string names the field in that error.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // Views that also get a listener are looked up and cast in two steps, so the same View object
    // can be stored in a local field and given a listener.
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onAgreeClick'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted to the
    // main thread, has run, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAgreeClick();
      }
    });
    target.bankCardId = Utils.findRequiredViewAsType(source, R.id.bank_card_id, "field 'bankCardId'", EditText.class);
    // bank_name, bank_address, start_time, end_time and later choose_business, business_address,
    // btn_next, page1_btn and page2_btn all call onPage1Click with the clicked view. Passing the
    // view is what lets that one handler tell these sources apart.
    view = Utils.findRequiredView(source, R.id.bank_name, "field 'bankName' and method 'onPage1Click'");
    target.bankName = Utils.castView(view, R.id.bank_name, "field 'bankName'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage1Click(clicked);
      }
    });
    target.bankNameBranch = Utils.findRequiredViewAsType(source, R.id.bank_name_branch, "field 'bankNameBranch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_address, "field 'bankAddress' and method 'onPage1Click'");
    target.bankAddress = Utils.castView(view, R.id.bank_address, "field 'bankAddress'", TextView.class);
    bankAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage1Click(clicked);
      }
    });
    // The following views are only stored in the activity; they get no listener and need no
    // private reference for unbind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.editShopBac = Utils.findRequiredViewAsType(source, R.id.edit_shop_bac, "field 'editShopBac'", RelativeLayout.class);
    target.editTxt = Utils.findRequiredViewAsType(source, R.id.edit_txt, "field 'editTxt'", TextView.class);
    target.editImgBac = Utils.findRequiredViewAsType(source, R.id.edit_img_bac, "field 'editImgBac'", RelativeLayout.class);
    target.upIdcardTxt = Utils.findRequiredViewAsType(source, R.id.up_idcard_txt, "field 'upIdcardTxt'", TextView.class);
    target.editAuditBac = Utils.findRequiredViewAsType(source, R.id.edit_audit_bac, "field 'editAuditBac'", RelativeLayout.class);
    target.auditTxt = Utils.findRequiredViewAsType(source, R.id.audit_txt, "field 'auditTxt'", TextView.class);
    // line1, line2 and firstLine are stored as plain View with no cast, so any view type with
    // these ids is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.txtBusiness = Utils.findRequiredViewAsType(source, R.id.txt_business, "field 'txtBusiness'", TextView.class);
    target.businessNameTxt = Utils.findRequiredViewAsType(source, R.id.business_name_txt, "field 'businessNameTxt'", EditText.class);
    target.businessAddressTxt = Utils.findRequiredViewAsType(source, R.id.business_address_txt, "field 'businessAddressTxt'", TextView.class);
    target.businessNo = Utils.findRequiredViewAsType(source, R.id.business_no, "field 'businessNo'", EditText.class);
    // Both date fields are TextView rather than EditText and feed onPage1Click.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onPage1Click'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage1Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onPage1Click'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage1Click(clicked);
      }
    });
    // percentageTxt, businessPerson and businessPhone are EditText fields read by the activity,
    // with no handler attached here.
    target.percentageTxt = Utils.findRequiredViewAsType(source, R.id.percentage_txt, "field 'percentageTxt'", EditText.class);
    target.businessPerson = Utils.findRequiredViewAsType(source, R.id.business_person, "field 'businessPerson'", EditText.class);
    target.businessPhone = Utils.findRequiredViewAsType(source, R.id.business_phone, "field 'businessPhone'", EditText.class);
    target.page1 = Utils.findRequiredViewAsType(source, R.id.page_1, "field 'page1'", ScrollView.class);
    // Every image and add-text view of this group, plus commit further down, calls onPage2Click
    // with the clicked view, so all of them share one handler.
    view = Utils.findRequiredView(source, R.id.yyzz_pic, "field 'yyzzPic' and method 'onPage2Click'");
    target.yyzzPic = Utils.castView(view, R.id.yyzz_pic, "field 'yyzzPic'", ImageView.class);
    yyzzPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage2Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yyzz_add_pic, "field 'yyzzAddPic' and method 'onPage2Click'");
    target.yyzzAddPic = Utils.castView(view, R.id.yyzz_add_pic, "field 'yyzzAddPic'", ImageView.class);
    yyzzAddPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage2Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfzr_pic, "field 'sfzrPic' and method 'onPage2Click'");
    target.sfzrPic = Utils.castView(view, R.id.sfzr_pic, "field 'sfzrPic'", ImageView.class);
    sfzrPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage2Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfzr_add_txt, "field 'sfzrAddTxt' and method 'onPage2Click'");
    target.sfzrAddTxt = Utils.castView(view, R.id.sfzr_add_txt, "field 'sfzrAddTxt'", TextView.class);
    sfzrAddTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage2Click(clicked);
      }
    });
    // sfzR is a RelativeLayout container with no handler of its own, unlike the pictures and texts
    // around it.
    target.sfzR = Utils.findRequiredViewAsType(source, R.id.sfz_r, "field 'sfzR'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sfzh_pic, "field 'sfzhPic' and method 'onPage2Click'");
    target.sfzhPic = Utils.castView(view, R.id.sfzh_pic, "field 'sfzhPic'", ImageView.class);
    sfzhPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage2Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfzh_add_txt, "field 'sfzhAddTxt' and method 'onPage2Click'");
    target.sfzhAddTxt = Utils.castView(view, R.id.sfzh_add_txt, "field 'sfzhAddTxt'", TextView.class);
    sfzhAddTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage2Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdw_pic, "field 'mdwPic' and method 'onPage2Click'");
    target.mdwPic = Utils.castView(view, R.id.mdw_pic, "field 'mdwPic'", ImageView.class);
    mdwPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage2Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdw_txt, "field 'mdwTxt' and method 'onPage2Click'");
    target.mdwTxt = Utils.castView(view, R.id.mdw_txt, "field 'mdwTxt'", TextView.class);
    mdwTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage2Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdn_pic, "field 'mdnPic' and method 'onPage2Click'");
    target.mdnPic = Utils.castView(view, R.id.mdn_pic, "field 'mdnPic'", ImageView.class);
    mdnPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage2Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mdn_txt, "field 'mdnTxt' and method 'onPage2Click'");
    target.mdnTxt = Utils.castView(view, R.id.mdn_txt, "field 'mdnTxt'", TextView.class);
    mdnTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage2Click(clicked);
      }
    });
    // page2 is a ScrollView like page1, while page3 further down is a RelativeLayout; a type
    // change in the layout for any of them makes the cast throw.
    target.page2 = Utils.findRequiredViewAsType(source, R.id.page_2, "field 'page2'", ScrollView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.firstLine = Utils.findRequiredView(source, R.id.first_line, "field 'firstLine'");
    target.shStateTxt = Utils.findRequiredViewAsType(source, R.id.sh_state_txt, "field 'shStateTxt'", TextView.class);
    target.shStatePic = Utils.findRequiredViewAsType(source, R.id.sh_state_pic, "field 'shStatePic'", ImageView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    // btn_click is the only view wired to onPage3Click; that handler, like onAgreeClick, receives
    // no view argument.
    view = Utils.findRequiredView(source, R.id.btn_click, "field 'btnClick' and method 'onPage3Click'");
    target.btnClick = Utils.castView(view, R.id.btn_click, "field 'btnClick'", TextView.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage3Click();
      }
    });
    target.page3 = Utils.findRequiredViewAsType(source, R.id.page_3, "field 'page3'", RelativeLayout.class);
    // From here the ids are bound for clicks only, so the activity gets no field for them.
    // business_address is a different id from business_address_txt bound above.
    view = Utils.findRequiredView(source, R.id.choose_business, "method 'onPage1Click'");
    chooseBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage1Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_address, "method 'onPage1Click'");
    businessAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage1Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onPage1Click'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage1Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.page1_btn, "method 'onPage1Click'");
    page1BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage1Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.page2_btn, "method 'onPage1Click'");
    page2BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage1Click(clicked);
      }
    });
    // commit sends its click to onPage2Click, not to onPage1Click like the other buttons in this
    // run.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onPage2Click'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPage2Click(clicked);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared first, so a second call finds null and throws instead of touching
    // already-cleared fields.
    UpShopInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set by the constructor is nulled, so after unbind any use of these
    // fields in the activity sees null.
    target.checkBox = null;
    target.agreement = null;
    target.bankCardId = null;
    target.bankName = null;
    target.bankNameBranch = null;
    target.bankAddress = null;
    target.recyclerView = null;
    target.editShopBac = null;
    target.editTxt = null;
    target.editImgBac = null;
    target.upIdcardTxt = null;
    target.editAuditBac = null;
    target.auditTxt = null;
    target.line1 = null;
    target.line2 = null;
    target.txtBusiness = null;
    target.businessNameTxt = null;
    target.businessAddressTxt = null;
    target.businessNo = null;
    target.startTime = null;
    target.endTime = null;
    target.percentageTxt = null;
    target.businessPerson = null;
    target.businessPhone = null;
    target.page1 = null;
    target.yyzzPic = null;
    target.yyzzAddPic = null;
    target.sfzrPic = null;
    target.sfzrAddTxt = null;
    target.sfzR = null;
    target.sfzhPic = null;
    target.sfzhAddTxt = null;
    target.mdwPic = null;
    target.mdwTxt = null;
    target.mdnPic = null;
    target.mdnTxt = null;
    target.page2 = null;
    target.topLayout = null;
    target.firstLine = null;
    target.shStateTxt = null;
    target.shStatePic = null;
    target.explain = null;
    target.btnClick = null;
    target.page3 = null;

    // Listeners are removed before each view reference is dropped, because every anonymous
    // listener captures target and would keep the activity reachable through its view. All
    // twenty-two private views are handled here, in the same order in which the constructor
    // assigned them.
    agreementView.setOnClickListener(null);
    agreementView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    bankAddressView.setOnClickListener(null);
    bankAddressView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    yyzzPicView.setOnClickListener(null);
    yyzzPicView = null;
    yyzzAddPicView.setOnClickListener(null);
    yyzzAddPicView = null;
    sfzrPicView.setOnClickListener(null);
    sfzrPicView = null;
    sfzrAddTxtView.setOnClickListener(null);
    sfzrAddTxtView = null;
    sfzhPicView.setOnClickListener(null);
    sfzhPicView = null;
    sfzhAddTxtView.setOnClickListener(null);
    sfzhAddTxtView = null;
    mdwPicView.setOnClickListener(null);
    mdwPicView = null;
    mdwTxtView.setOnClickListener(null);
    mdwTxtView = null;
    mdnPicView.setOnClickListener(null);
    mdnPicView = null;
    mdnTxtView.setOnClickListener(null);
    mdnTxtView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    chooseBusinessView.setOnClickListener(null);
    chooseBusinessView = null;
    businessAddressView.setOnClickListener(null);
    businessAddressView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    page1BtnView.setOnClickListener(null);
    page1BtnView = null;
    page2BtnView.setOnClickListener(null);
    page2BtnView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
