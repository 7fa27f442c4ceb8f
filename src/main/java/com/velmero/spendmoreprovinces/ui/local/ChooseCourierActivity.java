/*
 * Shows a list of couriers loaded from the server and returns the tapped one to the calling
 * activity as its result. initView sets up the title bar, shows the progress dialog, starts the
 * request tagged with TAG, and attaches an adapter backed by mList. The reply arrives as a
 * CourierResponseEvent through the Otto subscriber, which fills mList and refreshes the list.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.CourierResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.CourierResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.squareup.otto.Subscribe;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseCourierActivity extends BaseActivity {

  public static final String TAG = "ChooseCourierActivity";

  @BindView(R.id.courier_list)
  ListView courierList;

  /**
   * The adapter keeps this same list object, so it must be changed in place and never reassigned.
   */
  private List<CourierResponse.DataBean> mList = new ArrayList<>();

  private CommonAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void initView() {

    setLeft1Btn(R.mipmap.back_black);
    setTitle("快递公司");

    // The dialog stays open until an event with this activity's tag arrives, whether the request
    // succeeded or failed.
    mProgressDialog.show();
    APIRequestUtil.getCourierResponse(TAG);
    adapter = new CommonAdapter<CourierResponse.DataBean>(
        ChooseCourierActivity.this, R.layout.courier_item, mList) {
      @Override
      protected void convert(ViewHolder viewHolder, CourierResponse.DataBean item, int position) {
        ImageView courierPic = viewHolder.getView(R.id.courier_icon);
        // Passing the activity to Glide ties the image load to the activity's lifecycle.
        Glide.with(ChooseCourierActivity.this)
            .load(item.getImg())
            .into(courierPic);

        viewHolder.setText(R.id.name, item.getName());
      }
    };
    courierList.setAdapter(adapter);
    courierList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The chosen entry is sent back under the key "courier". The cast throws
        // ClassCastException unless DataBean implements Serializable.
        intent.putExtra("courier", (Serializable) mList.get(position));
        setResult(RESULT_OK, intent);
        finish();
      }
    });
  }

  @Subscribe
  public void getCourierResponse(CourierResponseEvent event) {
    // Other screens may also request couriers. The tag filters out their responses so this screen
    // ignores them.
    if (!event.getTag().equals(TAG)) {
      return;
    }
    mProgressDialog.dismiss();

    // On failure the list stays empty. addAll appends, so a second successful event would add the
    // entries twice.
    if (event.isSuccess()) {
      mList.addAll(event.getResponse().getData());
      adapter.notifyDataSetChanged();
    }
  }

  @Override public int getLayoutID() {
    return R.layout.activity_choose_courier;
  }
}
