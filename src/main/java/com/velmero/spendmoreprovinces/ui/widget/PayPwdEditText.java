/*
 * A fixed-length numeric PIN entry widget: a hidden EditText receives every keystroke, and a row
 * of TextView cells laid over it shows each typed character in its own cell, with thin colored
 * divider views between cells. The constructors only store the context. The edit field, the cell
 * array and the row are built by initStyle, so it must be called before any method that reads
 * them. On each text change the cells are refreshed from the field, and the registered listener
 * gets the trimmed text plus whether the full length has been reached.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PayPwdEditText extends RelativeLayout {

    /**
     * default pwd length
     */
    private int pwdlength = 6;
    private TextView[] textViews;
    private EditText editText;
    private LinearLayout linearLayout;
    private OnTextInputListener onTextInputListener;
    private Context context;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * The edit field is added before the cell row, so the row is the later child and is drawn over
     * it; both take the same height at the top of this layout.
     */
    public void initStyle(int bgTextDrawable, int pwdlength, float devideRectWidth,
                          int devideColor, int textColor, int textSize, int textLayoutHeight) {
        this.pwdlength = pwdlength;
        initEdit(bgTextDrawable, textLayoutHeight);
        initShowInput(bgTextDrawable, pwdlength, devideRectWidth, devideColor, textColor, textSize,
                textLayoutHeight);
    }

    private void initEdit(int bgTextDrawable, int textLayoutHeight) {
        editText = new EditText(context);
        editText.setBackgroundResource(bgTextDrawable);
        editText.setCursorVisible(false);
        // A text size of zero keeps the real field's characters invisible, so only the cells
        // display input.
        editText.setTextSize(0);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Because input can never exceed pwdlength, the editable length stays within the cell
        // count, and initDatas can index textViews with it.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdlength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 设置光标在最后
                Editable text = editText.getText();
                // The cursor is hidden, so it is forced to the end to make each edit append or
                // delete at the tail.
                Selection.setSelection(text, text.length());

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                initDatas(editable);
                if (onTextInputListener != null) {
                    boolean isFinish = false;
                    // With the default of 6, this is true only right after the sixth digit lands.
                    if (editable.length() == pwdlength) { // 输入完成了
                        isFinish = true;
                    }
                    onTextInputListener.onInput(editable.toString().trim(), isFinish);
                }
            }

        });

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                textLayoutHeight);
        // RelativeLayout reads -1 as true for this rule.
        params.addRule(ALIGN_PARENT_TOP, -1);
        addView(editText, params);
    }

    public void initShowInput(int bgTextDrawable, int pwdlength, float devideRectWidth,
                              int devideColor, int textColor, int textSize, int textLayoutHeight) {
        linearLayout = new LinearLayout(context);
        linearLayout.setBackgroundResource(bgTextDrawable);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                textLayoutHeight);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayout);

        // One cell per allowed character.
        textViews = new TextView[pwdlength];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                textLayoutHeight, textLayoutHeight);
        layoutParams.gravity = Gravity.CENTER;

        LinearLayout.LayoutParams devideParams = new LinearLayout.LayoutParams(
                dip2px(context, devideRectWidth), LinearLayout.LayoutParams.MATCH_PARENT);

        for (int i = 0; i < textViews.length; i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textViews[i] = textView;
            textViews[i].setTextSize(textSize);
            // textColor and devideColor are resource ids resolved here, not raw color values.
            textViews[i].setTextColor(context.getResources().getColor(textColor));
            textViews[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            linearLayout.addView(textView, layoutParams);

            // Dividers go only between cells: 6 cells get 5 dividers.
            if (i < textViews.length - 1) {
                // 设置分割线
                View devideView = new View(context);
                devideView.setBackgroundColor(context.getResources().getColor(devideColor));
                linearLayout.addView(devideView, devideParams);
            }
        }
    }


    /**
     *
     * 密码 明文 和密文 切换
     */
    public void setShowPwd(boolean isShowPwd) {
        // Passing false masks the cell text with password dots; passing true shows the characters.
        int len = textViews.length;
        for (int i = 0; i < len; i++) {
            if (!isShowPwd) {
                textViews[i].setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                textViews[i].setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        }
    }

    /**
     * 设置输入的类型
     */
    public void setInputType(int inputType) {
        int len = textViews.length;
        for (int i = 0; i < len; i++) {
            textViews[i].setInputType(inputType);
        }
    }

    /**
     * 清空文本
     */
    public void clearText() {
        // Clearing the field also fires afterTextChanged, which blanks the cells and reports an
        // empty string with isFinish false to the listener.
        editText.setText("");
        for (int i = 0; i < pwdlength; i++) {
            textViews[i].setText("");
        }
    }

    public void setOnTextInputListener(OnTextInputListener onTextInputListener) {
        this.onTextInputListener = onTextInputListener;
    }

    /**
     * Copies each character into the cell at its index and blanks the rest. For "123" with 6
     * cells, cells 0 to 2 show 1, 2 and 3, and cells 3 to 5 are emptied.
     */
    public void initDatas(Editable editable) {
        if (editable.length() > 0) {
            int len = editable.length();
            for (int j = 0; j < pwdlength; j++) {
                if (j < len) {
                    for (int i = 0; i < len; i++) {
                        char c = editable.charAt(i);
                        textViews[i].setText(String.valueOf(c));
                    }
                } else {
                    textViews[j].setText("");
                }
            }
        } else {
            for (int i = 0; i < pwdlength; i++) {
                textViews[i].setText("");
            }
        }
    }

    /**
     * 获取EditText
     *
     * @return
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * 获取文本
     *
     * @return
     */
    public String getPwdText() {
        // Returns an empty string if initStyle has not created the field yet.
        if (editText != null)
            return editText.getText().toString().trim();
        else
            return "";
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 1 dp at density 2.75 gives 3.25, which becomes
        // 3.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Called after every text change with the trimmed text and whether the length has reached
     * pwdlength.
     */
    public interface OnTextInputListener {
        void onInput(String inputText, boolean isFinish);
    }

}
