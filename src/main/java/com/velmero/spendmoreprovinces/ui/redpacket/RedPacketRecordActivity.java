/*
 * Lists the red packets the user has sent, page by page, and lets them share one again. initView
 * requests page 1 and wires pull-to-refresh, which resets to page 1, and load-more, which asks for
 * the next page. Both kinds of reply arrive as a GetRedPacketsEvent, and the subscriber uses
 * isRefresh to decide whether to replace mList or append to it. A SendRedAgainEvent builds a share
 * link for that packet and opens a dialog offering WeChat chat or Moments.
 */
package com.velmero.spendmoreprovinces.ui.redpacket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetRedPacketsEvent;
import com.velmero.spendmoreprovinces.event.SendRedAgainEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.RedPacket.GetRedPacketsResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.SendRedPacketDialog;
import com.velmero.spendmoreprovinces.ui.redpacket.adapter.MyRedPacketListAdapter;
import com.velmero.spendmoreprovinces.util.Marco;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

//我发的红包
public class RedPacketRecordActivity extends BaseActivity {

	public static final String TAG = "RedPacketRecordActivity";
	@BindView(R.id.recyclerview) RecyclerView recyclerview;
	@BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
	@BindView(R.id.img_empty) ImageView imgEmpty;
	@BindView(R.id.btn_no_data) ImageView btnNoData;
	@BindView(R.id.layout_empty) RelativeLayout layoutEmpty;

	private MyRedPacketListAdapter adapter;
	/**
	 * While true, the next successful reply replaces the list instead of appending to it; it
	 * starts true for the first load and is cleared after one replacement.
	 */
	private boolean isRefresh = true;
	/**
	 * Page number counted from 1, advanced by load-more and reset to 1 by refresh.
	 */
	private int page = 1;
	private List<GetRedPacketsResponse.RedPacketsBean> mList = new ArrayList<>();
	private UMWeb web;
	/**
	 * Built once in initView and reused as the thumbnail of every share, so sendAgain relies on
	 * initView having run.
	 */
	private UMImage image;

	@Override protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}

	@Override public void initView(){
		setLeft1Btn(R.mipmap.back_black);
		setTitle("发红包记录");
		btnNoData.setVisibility(View.GONE);

		recyclerview.setLayoutManager(new LinearLayoutManager(this));
		recyclerview.setFocusableInTouchMode(false);
		recyclerview.setFocusable(false);
		recyclerview.setHasFixedSize(true);
		// First request; isRefresh is already true, so its reply replaces the empty list.
		APIRequestUtil.getRedPacketsResponse(page, TAG);
		image = new UMImage(this, R.mipmap.red_packet_share_icon);

		adapter = new MyRedPacketListAdapter(mList, this);
		recyclerview.setAdapter(adapter);

		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override public void onRefresh(@NonNull RefreshLayout refreshLayout){
				isRefresh = true;
				page = 1;
				APIRequestUtil.getRedPacketsResponse(page, TAG);
			}
		});
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override public void onLoadMoreRequested(){
				// The page number is raised before the request, so the call asks for the page
				// after the last one loaded.
				page++;
				APIRequestUtil.getRedPacketsResponse(page, TAG);
			}
		}, recyclerview);
	}

	@Subscribe public void getRedPacketsResponse(GetRedPacketsEvent event){
		if(!event.getTag().equals(TAG)){
			return;
		}
		// Both the refresh and load-more indicators stop before the success check, so a failed
		// request does not leave either spinning.
		refreshLayout.finishRefresh();
		adapter.loadMoreComplete();
		if(event.isSuccess()){
			int size = event.getResponse().getRedPackets().size();
			if(isRefresh){
				isRefresh = false;
				// mList now refers to the reply's own list, and later pages are appended to that
				// list.
				mList = event.getResponse().getRedPackets();
				adapter.setNewData(mList);
			} else {
				mList.addAll(event.getResponse().getRedPackets());
				// Example: 10 rows already shown and a page of 10 gives size 20, so rows 10 to 19
				// are reported as inserted.
				adapter.notifyItemRangeInserted(mList.size() - size, size);
			}
			// The empty view depends on the combined list, so an empty later page does not bring
			// it back.
			if(mList.size() == 0){
				layoutEmpty.setVisibility(View.VISIBLE);
			} else {
				layoutEmpty.setVisibility(View.GONE);
			}

			// A page with no entries ends load-more, so scrolling to the bottom stops requesting
			// further pages.
			if(event.getResponse() == null || event.getResponse().getRedPackets() == null ||
					event.getResponse().getRedPackets().size() == 0){
				adapter.loadMoreEnd(false);
			}
		}
	}

	//再来一波
	@Subscribe public void sendAgain(SendRedAgainEvent event){
		// The share link is the red-packet base address from Marco, plus a fixed path, plus this
		// packet's id.
		web = new UMWeb(Marco.API_RED_PACKET + "redpacket/index?id=" + event.getItem().getRedPacketId());
		// The title carries the current user's nickname, read from the application's stored user
		// info.
		web.setTitle("土豪【" + MyApplication.getInstance().getUserInfo().getNickname() + "】发红包啦");
		web.setThumb(image);
		web.setDescription("淘宝.拼多多.京东  购物返现红包，快来抢！！！");
		SendRedPacketDialog dialog = new SendRedPacketDialog(this, event.getItem().getMessage());
		// Each button shares the same web link to its platform and then closes the dialog; the
		// anonymous class can use dialog because the local variable is never reassigned.
		dialog.setOnShareBtnClick(new SendRedPacketDialog.ShareBtnClick() {
			@Override public void wechatClick(){
				new ShareAction(RedPacketRecordActivity.this)
						.setPlatform(SHARE_MEDIA.WEIXIN)
						.withMedia(web)
						.setCallback(shareListener)
						.share();
				dialog.dismiss();
			}

			@Override public void wechatCircleClick(){
				new ShareAction(RedPacketRecordActivity.this)
						.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
						.withMedia(web)
						.setCallback(shareListener)
						.share();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private UMShareListener shareListener = new UMShareListener() {
		@Override public void onStart(SHARE_MEDIA share_media){

		}

		@Override public void onResult(SHARE_MEDIA share_media){

		}

		@Override public void onError(SHARE_MEDIA share_media, Throwable throwable){

		}

		@Override public void onCancel(SHARE_MEDIA share_media){

		}
	};

	@Override public int getLayoutID(){
		return R.layout.activity_red_packet_record;
	}



}
