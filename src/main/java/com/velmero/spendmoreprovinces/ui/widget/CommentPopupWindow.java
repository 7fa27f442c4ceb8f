/*
 * Popup for one comment that shows its text and offers reply, copy and cancel. Reply goes through
 * the optional Reply callback with the comment id and the list position captured at construction.
 * Copy passes the text to StringUtils.setTextJqb and shows a toast. Unlike the other popups here,
 * it does not change the host window's alpha.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.bbs.CommentListResponse;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.StringUtils;

//评论列表 ---> 长按/点击评论：回复、复制（弹窗）
public class CommentPopupWindow extends PopupWindow {

    private Reply reply;

    public CommentPopupWindow(Context context, final CommentListResponse.DataBean item, final int position) {
        super(context);
        View mView = LayoutInflater.from(context).inflate(R.layout.comment_popup_window, null);
        TextView content = mView.findViewById(R.id.comment_content);
        content.setText(item.getComment());
        mView.findViewById(R.id.comment_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs, so whatever the callback opens
                // is not covered by this popup.
                dismiss();
                // Without a Reply set, this button only closes the popup.
                if (reply != null) {
                    reply.reply(item.getId(), position);
                }
            }
        });
        mView.findViewById(R.id.comment_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                StringUtils.setTextJqb(item.getComment());
                ToastUtil.showToast("复制成功");
            }
        });
        mView.findViewById(R.id.comment_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setAnimationStyle(R.style.PickerAnim);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setReply(Reply reply) {
        this.reply = reply;
    }

    /**
     * replyId comes from item.getId(), and position is passed through unchanged from the
     * constructor.
     */
    public interface Reply {
        void reply(int replyId, int position);
    }
}
