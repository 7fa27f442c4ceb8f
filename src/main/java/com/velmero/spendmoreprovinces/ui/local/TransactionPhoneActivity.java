/*
 * Screen where the user enters a phone number and sends it back to whichever activity started it.
 * A text watcher shows the clear button only while the field holds text. The keyboard is raised
 * shortly after setup, and the keyboard's "next" action is routed to the commit button. Committing
 * non-empty input opens a confirmation dialog showing the number; confirming returns it under the
 * extra "phone" with RESULT_OK and closes the screen. The companion binding class fills the view
 * fields and forwards clicks to onClick.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;

public class TransactionPhoneActivity extends BaseActivity {

    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_delete)
    ImageView btnDelete;
    @BindView(R.id.commit)
    TextView commit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("更换手机号");
        // Only onTextChanged does work; the other two callbacks are required by the TextWatcher
        // interface and left empty.
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including pasting or the clear button's setText(""), so the
                // clear button tracks the field's emptiness at all times.
                if (edtPhone.getText().toString().length() == 0) {
                    btnDelete.setVisibility(View.GONE);
                } else {
                    btnDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Posting on the field with a 500 ms delay makes the keyboard request run on the main
        // thread after the field has been laid out in a window.
        edtPhone.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(TransactionPhoneActivity.this, edtPhone);
            }
        }, 500);

        edtPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // IME_ACTION_NEXT goes through performClick, so it takes the same path as tapping
                // commit, including the empty-input check and the dialog.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    commit.performClick();
                }

                // Returning false leaves the action unconsumed, so the editor's own handling for
                // it still runs.
                return false;
            }
        });
    }

    @Override
    @OnClick({R.id.btn_delete, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // Clearing the text fires the watcher above, which hides this button again.
                edtPhone.setText("");
                break;
            case R.id.commit:

                // TextUtils.isEmpty only checks length, so "  " passes and is shown for
                // confirmation, while "" returns with no dialog.
                if (edtPhone.getText() == null || TextUtils.isEmpty(edtPhone.getText().toString())) {
                    return;
                }

                CommonDialog commonDialog = new CommonDialog(this, R.style.Dialog, "你输入的手机号码是否正确？\n\n"
                        +edtPhone.getText().toString(), "我要修改", "完全正确");
                commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                    @Override
                    public void cancelClick() {
                        // Only the dialog closes; the typed number stays in the field for
                        // correction.
                        commonDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        Intent intent = new Intent();
                        // The text is read again here, at confirm time, and "phone" is the key the
                        // caller must read from the result.
                        intent.putExtra("phone", edtPhone.getText().toString());
                        setResult(Activity.RESULT_OK, intent);
                        commonDialog.dismiss();
                        // The dialog is dismissed before finish so it is not left attached to a
                        // window that is going away.
                        finish();
                    }
                });
                commonDialog.show();
                break;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_transaction_phone;
    }
}
