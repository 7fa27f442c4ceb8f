/*
 * Binds one followed-topic row per item: a thumbnail, the name, a count line and an action image
 * chosen by getIs_foucs(). Tapping the action calls getTopicFoucs at once when the flag is 0;
 * otherwise it calls getTopicUnFoucs after a confirm dialog. Both calls pass the topic id and the
 * row's adapter position. Tapping the row opens the topic by name through AppNavigator.
 */
package com.velmero.spendmoreprovinces.ui.bbs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.bbs.TopicFoucsListResponse;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

public class FoucsTopicAdapter extends BaseQuickAdapter<TopicFoucsListResponse.DataBeanX, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;

    public FoucsTopicAdapter(Context context) {
        super(R.layout.foucs_topic_item);
        mContext = context;
        mNavigator = new AppNavigator(mContext);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final TopicFoucsListResponse.DataBeanX dataBeanX) {
        // Read once at bind time and captured by the click handler, so a request reports the
        // position the row had when it was last bound.
        final int position = baseViewHolder.getAdapterPosition();
        ImageView imageView = baseViewHolder.getView(R.id.head_pic);
        // centerCrop scales the thumbnail to fill the view and cuts off the overflow, and the
        // default icon stands in while loading and when the load fails.
        Glide.with(mContext)
                .load(dataBeanX.getTopicMap().getData().getThumb())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_icon_home_list)
                        .error(R.mipmap.default_icon_home_list)
                        .centerCrop())
                .into(imageView);
        baseViewHolder.setText(R.id.nickname, dataBeanX.getTopicMap().getData().getName());
        // e.g. a cnt of 30 gives "30人正在秀".
        baseViewHolder.setText(R.id.num, dataBeanX.getTopicMap().getData().getCnt() + "人正在秀");
        // A flag of 0 selects btn_guanzhu and any other value selects btn_yiguanzhu; the click
        // handler tests the same flag, so image and action stay in step.
        if (dataBeanX.getTopicMap().getData().getIs_foucs() == 0) {
            baseViewHolder.setImageResource(R.id.action, R.mipmap.btn_guanzhu);
        } else {
            baseViewHolder.setImageResource(R.id.action, R.mipmap.btn_yiguanzhu);
        }
        baseViewHolder.getView(R.id.action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataBeanX.getTopicMap().getData().getIs_foucs() == 0) {
                    APIRequestUtil.getTopicFoucs(dataBeanX.getTopicMap().getData().getId(), position);
                } else {
                    // Only sureClick sends the request; cancel just closes the dialog.
                    final CommonDialog foucsDialog = new CommonDialog(mContext, R.style.Dialog, "确定不再关注吗？", "取消", "确定");
                    foucsDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                        @Override
                        public void cancelClick() {
                            foucsDialog.dismiss();
                        }

                        @Override
                        public void sureClick() {
                            foucsDialog.dismiss();
                            APIRequestUtil.getTopicUnFoucs(dataBeanX.getTopicMap().getData().getId(), position);
                        }
                    });
                    foucsDialog.show();
                }
            }
        });
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation is keyed on the topic name, not its id.
                mNavigator.gotoTopicBbs(dataBeanX.getTopicMap().getData().getName());
            }
        });
    }

}
