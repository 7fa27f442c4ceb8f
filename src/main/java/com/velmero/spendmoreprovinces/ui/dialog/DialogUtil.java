/*
 * Builds modal message dialogs from one shared layout holding a title panel, an HTML body, an
 * optional sub line, an optional cancel button and a confirm button. Every showMessageDialog
 * overload and showOneBtnDialog ends in the eight-argument showMessageDialog, filling absent
 * pieces with "" or null, and that call shows the dialog itself. showMsgDialog builds the same
 * layout but returns the dialog unshown. Both builders turn off back-key and outside-touch
 * closing, so the buttons are the only way out; each button dismisses first and then calls its
 * listener if one was given.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.R;

public class DialogUtil {

    public static void showMessageDialog(final Context context, String title, String content, String subContent, String okText, final View.OnClickListener okListener) {
        // Passes a null cancel listener, and the next overload turns the cancel text into "", so
        // the cancel button still appears with the default label and only closes the dialog.
        showMessageDialog(context, title, content, subContent, okText, okListener, null);
    }

    /**
     * 显示消息弹框
     *
     * @param context
     * @param title    标题
     * @param content  内容
     * @param okText   确定文字
     * @param okListener 确定按钮监听
     */
    public static void showMessageDialog(final Context context, String title, String content, String okText, final View.OnClickListener okListener) {
        // Empty sub content hides the sub line, and the cancel button is shown with the default
        // label because the chain passes "" as cancel text.
        showMessageDialog(context, title, content, "", okText, okListener, null);
    }

    /**
     * 显示消息弹框
     *
     * @param context
     * @param title    标题
     * @param content  内容
     * @param okText   确定文字
     * @param okListener 确定按钮监听
     */
    public static void showOneBtnDialog(final Context context, String title, String content, String okText, final View.OnClickListener okListener) {
        // Passing null as cancelText is what hides the cancel button, leaving the confirm button
        // alone, for example (ctx, "Tip", "Done", "OK", l) gives one button labelled "OK" that
        // dismisses and then calls l.
        showMessageDialog(context, title, content, "", okText, null, okListener, null);
    }

    /**
     * 显示消息弹框
     *
     * @param context
     * @param title   标题
     * @param content 内容
     */
    public static void showMessageDialog(final Context context, String title, String content) {
        // A null okText gives the confirm button the default confirm string, and the chain's ""
        // cancel text shows a default cancel button, so neither button does more than close the
        // dialog.
        showMessageDialog(context, title, content, "", null, null, null);
    }

    /**
     * 显示消息弹框
     *
     * @param context
     * @param title          标题
     * @param content        内容
     * @param okText         确定文字
     * @param okListener       确定按钮监听
     * @param cancelListener 取消按钮监听
     */
    public static void showMessageDialog(final Context context, String title, String content, String subContent, String okText, final View.OnClickListener okListener, final View.OnClickListener cancelListener) {
        // An empty cancelText keeps the cancel button visible with the default label; only null
        // hides it.
        showMessageDialog(context, title, content, subContent, okText, "", okListener, cancelListener);
    }

    /**
     * 显示消息弹框
     *  @param context
     * @param title          标题
     * @param content        内容
     * @param okText         确定文字
     * @param cancelText       取消文字
     * @param okListener       确定按钮监听
     * @param cancelListener 取消按钮监听
     */
    public static void showMessageDialog(final Context context, String title, String content, String subContent, String okText, String cancelText, final View.OnClickListener okListener, final View.OnClickListener cancelListener) {
        // Any exception while building is caught and dropped without a trace, and since show()
        // runs before the views are filled, a failure after it leaves the dialog on screen with
        // whatever was set so far.
        try {
            final Dialog dialog = new Dialog(context, R.style.Dialog);
            dialog.setContentView(R.layout.dialog_message_layout);
            dialog.show();
            LinearLayout topPanel = (LinearLayout) dialog.findViewById(R.id.topPanel);
            TextView title_text = (TextView) dialog.findViewById(R.id.title_text);
            // TextUtils.isEmpty treats null and "" alike, so either hides the whole title panel,
            // not just the text.
            if (TextUtils.isEmpty(title)) {
                topPanel.setVisibility(View.GONE);
            } else {
                topPanel.setVisibility(View.VISIBLE);
                title_text.setText(title);
            }

            TextView content_text = (TextView) dialog.findViewById(R.id.content_text);
            // The body goes through Html.fromHtml, so tags in content render as markup and a
            // literal '<' or '&' is read as HTML rather than shown as typed.
            content_text.setText(Html.fromHtml(content));
            TextView sub_content_text = (TextView) dialog.findViewById(R.id.sub_content_text);
            if (TextUtils.isEmpty(subContent)) {
                sub_content_text.setVisibility(View.GONE);
            } else {
                sub_content_text.setVisibility(View.VISIBLE);
                sub_content_text.setText(subContent);
            }
            TextView cancel_button = (TextView) dialog.findViewById(R.id.cancel_button);
            // Three cases for cancelText: null hides the button, "" shows the default cancel
            // string, and any other text, such as "Later", is used as given.
            if (cancelText == null) {
                cancel_button.setVisibility(View.GONE);
            } else {
                cancel_button.setText(TextUtils.isEmpty(cancelText) ? context.getString(R.string.cancel) : cancelText);
                cancel_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing before the callback means a listener that opens another
                        // dialog does not find this one still on screen.
                        dialog.dismiss();
                        if(cancelListener != null){
                            cancelListener.onClick(v);
                        }
                    }
                });
            }
            TextView confirm_button = (TextView) dialog.findViewById(R.id.confirm_button);
            // The confirm button is always visible; a null or empty okText falls back to the
            // default confirm string.
            confirm_button.setText(TextUtils.isEmpty(okText) ? context.getString(R.string.confirm) : okText);
            confirm_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (okListener != null) {
                        okListener.onClick(v);
                    }
                }
            });
            // With both flags false, back presses and outside taps are ignored, so a dialog whose
            // buttons are hidden could not be closed.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        } catch (Exception e) {

        }

    }

    /**
     * Same construction as the eight-argument showMessageDialog, but with no try block, so
     * exceptions reach the caller, and with the style resource R.style.dialog; the caller must
     * call show() on the result.
     */
    public static Dialog showMsgDialog(final Context context, String title, String content, String subContent, String okText, String cancelText, final View.OnClickListener okListener, final View.OnClickListener cancelListener) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_message_layout);
        LinearLayout topPanel = (LinearLayout) dialog.findViewById(R.id.topPanel);
        TextView title_text = (TextView) dialog.findViewById(R.id.title_text);
        if (TextUtils.isEmpty(title)) {
            topPanel.setVisibility(View.GONE);
        } else {
            topPanel.setVisibility(View.VISIBLE);
            title_text.setText(title);
        }

        TextView content_text = (TextView) dialog.findViewById(R.id.content_text);
        content_text.setText(Html.fromHtml(content));
        TextView sub_content_text = (TextView) dialog.findViewById(R.id.sub_content_text);
        if (TextUtils.isEmpty(subContent)) {
            sub_content_text.setVisibility(View.GONE);
        } else {
            sub_content_text.setVisibility(View.VISIBLE);
            sub_content_text.setText(subContent);
        }
        TextView cancel_button = (TextView) dialog.findViewById(R.id.cancel_button);
        if (cancelText == null) {
            cancel_button.setVisibility(View.GONE);
        } else {
            cancel_button.setText(TextUtils.isEmpty(cancelText) ? context.getString(R.string.cancel) : cancelText);
            cancel_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if(cancelListener != null){
                        cancelListener.onClick(v);
                    }
                }
            });
        }
        TextView confirm_button = (TextView) dialog.findViewById(R.id.confirm_button);
        confirm_button.setText(TextUtils.isEmpty(okText) ? context.getString(R.string.confirm) : okText);
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (okListener != null) {
                    okListener.onClick(v);
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }
}
