/*
 * Shows one red packet's details. initView reads the packet id from the launching intent and
 * requests its details tagged with TAG. The result arrives as a GetRedPacketDetailEvent on the
 * Otto subscriber, which drops events with other tags and failed ones. It stores the response and
 * calls showView, which fills the header and the list of grab records. redPacketDetail is set only
 * by the subscriber, so showView must run after a successful response.
 */
package com.velmero.spendmoreprovinces.ui.redpacket;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetRedPacketDetailEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.RedPacket.RedPacketDetail;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.widget.CircleImageView;
import com.velmero.spendmoreprovinces.ui.widget.ListViewForScrollView;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.otto.Subscribe;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class RedPacketDetailActivity extends BaseActivity {

	public static final String TAG = "RedPacketDetailActivity";
	/**
	 * Intent extra key under which callers pass the packet id as a String; initView reads it with
	 * getStringExtra.
	 */
	public static final String RED_ID = "red_id";

	@BindView(R.id.total_money) TextView totalMoney;
	@BindView(R.id.prompt) TextView prompt;
	@BindView(R.id.main_toolbar) AppBarLayout mainToolbar;
	@BindView(R.id.head_image) CircleImageView headImage;
	@BindView(R.id.remark) TextView remark;
	@BindView(R.id.red_num) TextView redNum;
	@BindView(R.id.records) ListViewForScrollView records;
	@BindView(R.id.top) RelativeLayout top;

	private String id;
	private RedPacketDetail redPacketDetail;
	private CommonAdapter adapter;

	@Override protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}

	@Override public void initView(){

		// SYSTEM_UI_FLAG_VISIBLE is no flag at all, so this clears any system UI visibility flags
		// set earlier.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
		mainToolbar.setBackgroundColor(getResources().getColor(R.color.red_packet_detail_bac));
		setLeft1Btn(R.mipmap.btn_back);
		top.setFocusable(true);
		top.setFocusableInTouchMode(true);
		top.requestFocus();

		id = getIntent().getStringExtra(RED_ID);

		APIRequestUtil.getRedPacketDetail(id, TAG);

	}

	@Subscribe public void getRedPacketDetail(GetRedPacketDetailEvent event){
		// Events of this type can answer requests made by other screens; only those tagged with
		// this class's TAG are handled.
		if(!event.getTag().equals(TAG)){
			return;
		}
		// On failure nothing is redrawn and redPacketDetail keeps whatever value it had.
		if(event.isSuccess()){
			redPacketDetail = event.getResponse();
			showView();
		}
	}

	private void showView(){
		totalMoney.setText(StringUtils.remove0(redPacketDetail.getAmount() + ""));
		// A null message falls back to a fixed promotional line, while an empty message is shown
		// as it is.
		if(redPacketDetail.getMessage() == null){
			remark.setText("淘宝.拼多多.京东  购物返现红包，快来抢！！！");
		} else {
			remark.setText(redPacketDetail.getMessage());
		}
		// Expired packets get an extra prefix before the counts; for quantity 10 and used 3 the
		// rest reads "10个红包，已抢3个".
		if(redPacketDetail.isExpiration()){
			redNum.setText("该红包已过期。" + redPacketDetail.getQuantity() + "个红包，已抢" + redPacketDetail.getUsedQuantity() + "个");
		} else {
			redNum.setText(redPacketDetail.getQuantity() + "个红包，已抢" + redPacketDetail.getUsedQuantity() + "个");
		}
		// The prompt is hidden once the grabbed count equals the total, for example 10 of 10, and
		// shown otherwise.
		if(redPacketDetail.getQuantity() == redPacketDetail.getUsedQuantity()){
			prompt.setVisibility(View.GONE);
		} else {
			prompt.setVisibility(View.VISIBLE);
		}
		// The trim check treats a blank or whitespace-only avatar like a missing one and shows the
		// default image.
		if(redPacketDetail.getAvatar() != null && !redPacketDetail.getAvatar().trim().equals("")){
			Glide.with(this).load(redPacketDetail.getAvatar()).into(headImage);
		} else {
			headImage.setImageResource(R.mipmap.default_user);
		}

		// A new adapter is built from the details list each time showView runs, replacing the one
		// set before.
		adapter = new CommonAdapter<RedPacketDetail.DetailsBean>(this, R.layout.red_packet_detail_item,
				redPacketDetail.getDetails()) {

			// Fills one record row with its avatar, nickname, creation time and amount; the avatar
			// uses the same blank fallback as the header.
			@Override protected void convert(ViewHolder holder, RedPacketDetail.DetailsBean bean, int position){
				CircleImageView imageView = holder.getView(R.id.head_image);
				if(bean.getAvatar() != null && !bean.getAvatar().trim().equals("")){
					Glide.with(RedPacketDetailActivity.this).load(bean.getAvatar()).into(imageView);
				} else {
					imageView.setImageResource(R.mipmap.default_user);
				}

				holder.setText(R.id.name, bean.getNickName());
				holder.setText(R.id.time, bean.getCreatedTime());
				holder.setText(R.id.much, StringUtils.remove0(bean.getAmount() + ""));
			}
		};
		records.setAdapter(adapter);
	}

	@Override public int getLayoutID(){
		return R.layout.activity_red_packet_detail;
	}


}
