/*
 * Binds one user row per list item, and mType decides which side of the record is read:
 * "FoucsListFragment" reads getToUserMap() and "MyFoucsFansActivity" reads getUserMap(). convert
 * fills in the avatar, nickname and counts, then picks the action button image from the act
 * string. The action button's click handler repeats the same act test, so what a tap does matches
 * the image on screen. Removing a relation goes through a confirm dialog first, while adding one
 * calls APIRequestUtil at once. Tapping the row itself opens the user's page through AppNavigator,
 * and any other mType leaves the row unbound and its taps inert.
 */
package com.velmero.spendmoreprovinces.ui.bbs.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.bbs.FoucsFansListResponse;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;

public class FoucsFansAdapter extends BaseQuickAdapter<FoucsFansListResponse.DataBeanXX, BaseViewHolder> {
    private Context mContext;
    /**
     * Set once at construction and compared as a string in three switches, so callers must pass
     * one of the two case labels exactly or rows stay empty.
     */
    private String mType;
    private AppNavigator mNavigator;

    public FoucsFansAdapter(Context context, String type) {
        super(R.layout.foucs_fans_item);
        mContext = context;
        // Built once from the same context and reused by every row's click handler.
        mNavigator = new AppNavigator(mContext);
        mType = type;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final FoucsFansListResponse.DataBeanXX dataBeanXX) {
        baseViewHolder.getAdapterPosition();
        RoundImageView imageView = baseViewHolder.getView(R.id.head_pic);
        switch (mType) {
            case "FoucsListFragment":
                // default_user shows while loading and also when the load fails, so a missing or
                // broken URL still leaves a default avatar.
                Glide.with(mContext)
                        .load(dataBeanXX.getToUserMap().getData().getHeadimgurl())
                        .apply(new RequestOptions().placeholder(R.mipmap.default_user).error(R.mipmap.default_user))
                        .into(imageView);
                baseViewHolder.setText(R.id.nickname, dataBeanXX.getToUserMap().getData().getNickname());
                // Joins two labelled counts, e.g. feed_cnt 5 and fans_cnt 12 give "动态5  粉丝12".
                baseViewHolder.setText(R.id.num, "动态" + dataBeanXX.getToUserMap().getData().getFeed_cnt() + "  粉丝" + dataBeanXX.getToUserMap().getData().getFans_cnt());
                // In this mode act "0" selects btn_guanzhu and any other value selects
                // btn_yiguanzhu; the click handler below uses the same split.
                if (dataBeanXX.getToUserMap().getData().getAct().equals("0")) {
                    baseViewHolder.setImageResource(R.id.action, R.mipmap.btn_guanzhu);
                } else {
                    baseViewHolder.setImageResource(R.id.action, R.mipmap.btn_yiguanzhu);
                }
                break;
            case "MyFoucsFansActivity":
                Glide.with(mContext)
                        .load(dataBeanXX.getUserMap().getData().getHeadimgurl())
                        .apply(new RequestOptions().placeholder(R.mipmap.default_user).error(R.mipmap.default_user))
                        .into(imageView);
                baseViewHolder.setText(R.id.nickname, dataBeanXX.getUserMap().getData().getNickname());
                baseViewHolder.setText(R.id.num, "动态" + dataBeanXX.getUserMap().getData().getFeed_cnt() + "  粉丝" + dataBeanXX.getUserMap().getData().getFans_cnt());
                // Here act has three recognised values, "1", "2" and "3", each with its own image,
                // and the click handler checks the same three.
                if (dataBeanXX.getUserMap().getData().getAct().equals("1")) {
                    baseViewHolder.setImageResource(R.id.action, R.mipmap.btn_weikaitong);
                } else if (dataBeanXX.getUserMap().getData().getAct().equals("2")) {
                    baseViewHolder.setImageResource(R.id.action, R.mipmap.btn_huxiang);
                } else if (dataBeanXX.getUserMap().getData().getAct().equals("3")) {
                    baseViewHolder.setImageResource(R.id.action, R.mipmap.btn_guanzhu);
                }
                break;
        }
        // A new listener is set on every bind and replaces the one left from the view's previous
        // item, so each tap acts on the record bound last.
        baseViewHolder.getView(R.id.action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (mType) {
                    case "FoucsListFragment":
                        // act "0" calls foucsUser with no dialog; the second argument is built
                        // from the id, e.g. id "42" gives "foucs42", and the unfoucsUser calls
                        // below use the "unfoucs" prefix the same way.
                        if (dataBeanXX.getToUserMap().getData().getAct().equals("0")) {
                            APIRequestUtil.foucsUser(dataBeanXX.getToUserMap().getData().getId(), "foucs" + dataBeanXX.getToUserMap().getData().getId());
                        } else {
                            // Any other act value asks for confirmation first; only sureClick
                            // sends unfoucsUser, and both buttons dismiss the dialog.
                            final CommonDialog foucsDialog = new CommonDialog(mContext, R.style.Dialog, "确定不再关注吗？", "取消", "确定");
                            foucsDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                                @Override
                                public void cancelClick() {
                                    foucsDialog.dismiss();
                                }

                                @Override
                                public void sureClick() {
                                    foucsDialog.dismiss();
                                    APIRequestUtil.unfoucsUser(dataBeanXX.getToUserMap().getData().getId(), "unfoucs" + dataBeanXX.getToUserMap().getData().getId());
                                }
                            });
                            foucsDialog.show();
                        }
                        break;
                    case "MyFoucsFansActivity":
                        // act "1" does nothing on tap, and act "2" goes through the same confirm
                        // dialog as the other mode before calling unfoucsUser.
                        if (dataBeanXX.getUserMap().getData().getAct().equals("1")) {
                            return;
                        } else if (dataBeanXX.getUserMap().getData().getAct().equals("2")) {
                            final CommonDialog foucsDialog = new CommonDialog(mContext, R.style.Dialog, "确定不再关注吗？", "取消", "确定");
                            foucsDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                                @Override
                                public void cancelClick() {
                                    foucsDialog.dismiss();
                                }

                                @Override
                                public void sureClick() {
                                    foucsDialog.dismiss();
                                    APIRequestUtil.unfoucsUser(dataBeanXX.getUserMap().getData().getId(), "unfoucs" + dataBeanXX.getUserMap().getData().getId());
                                }
                            });
                            foucsDialog.show();
                        } else if (dataBeanXX.getUserMap().getData().getAct().equals("3")) {
                            // act "3" calls foucsUser with no dialog; act values outside "1" to
                            // "3" send no request.
                            APIRequestUtil.foucsUser(dataBeanXX.getUserMap().getData().getId(), "foucs" + dataBeanXX.getUserMap().getData().getId());
                        }
                        break;
                }
            }
        });

        // A row tap opens gotoBuyerShowMain with the id from the same side of the record that was
        // used for display.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (mType) {
                    case "FoucsListFragment":
                        mNavigator.gotoBuyerShowMain(dataBeanXX.getToUserMap().getData().getId());
                        break;
                    case "MyFoucsFansActivity":
                        mNavigator.gotoBuyerShowMain(dataBeanXX.getUserMap().getData().getId());
                        break;
                }
            }
        });
    }
}
