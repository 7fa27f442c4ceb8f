/*
 * Shows the user's addresses and handles row taps according to the mode read from the FROM extra.
 * COMMITORDER posts the tapped address on the bus and closes; MYINFO opens the address editor with
 * the address as JSON. The list is re-requested each time the screen resumes. Results arrive
 * through the getAddressListEvent subscriber, which refills the shared data list and hands it to
 * the adapter. The new-address button opens the same editor with an empty string.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.ChooseAddressEvent;
import com.velmero.spendmoreprovinces.event.GetAddressListEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.Address;
import com.velmero.spendmoreprovinces.model.my.GetAddressListResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.mine.adapter.AddressListAdapter;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class AllAddressActivity extends BaseActivity {
    /**
     * Intent extra key for the mode. COMMITORDER and MYINFO are its handled values; any other
     * value, including the default 0, makes row taps do nothing.
     */
    public static final String FROM = "from";
    public static final int COMMITORDER = 1;
    public static final int MYINFO = 2;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;
    @BindView(R.id.new_address)
    TextView newAddress;
    private AddressListAdapter adapter;
    /**
     * The adapter and the click listener share this list, so a clicked position indexes straight
     * into it.
     */
    private List<Address> data = new ArrayList<>();
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_all_address;
    }

    @Override
    public void initView() {
        setTitle("地址管理");
        setLeft1Btn(R.mipmap.back_black);
        // from must be read before initRecyclerView, because the adapter and the click listener
        // both use it.
        from = getIntent().getIntExtra(FROM, 0);
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requesting in onResume reloads the list whenever the user comes back, for example from
        // the address editor.
        APIRequestUtil.getAddressList();
    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AddressListAdapter(data, mContext, from);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (from) {
                    case COMMITORDER:
                        // The event carries the Address at the tapped position, and finish()
                        // returns to the screen that opened this one.
                        BusProvider.getInstance().post(new ChooseAddressEvent(data.get(position)));
                        finish();
                        break;
                    case MYINFO:
                        // The address is serialised with Gson so the editor receives it as a
                        // string; the new-address button passes an empty string instead.
                        mAppNavigator.gotoNewAddress(new Gson().toJson(data.get(position)), 1);
                        break;
                }
            }
        });
    }


    @Subscribe
    public void getAddressListEvent(GetAddressListEvent event) {
        // A failed response leaves the current list untouched.
        if (event.isSuccess()) {
            GetAddressListResponse response = event.getResponse();
            // Clearing and refilling the same list instance keeps the list read by the click
            // listener in step with what the adapter shows.
            data.clear();
            data.addAll(response.getData());
            adapter.setNewData(data);
        }
    }

    @OnClick(R.id.new_address)
    public void onAddAddressClick(View view) {
        mAppNavigator.gotoNewAddress("", 1);
    }

}
