/*
 * Shows a list of banks and hands the chosen one back over the event bus. initView sets up the
 * list, shows the progress dialog and requests the bank list; getBankList later fills the adapter
 * from the response event. A tap posts a BankSelectEvent carrying the type from the launching
 * intent and the tapped item, then closes the screen.
 */
package com.velmero.spendmoreprovinces.ui.offline;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.BankListsResponseEvent;
import com.velmero.spendmoreprovinces.event.BankSelectEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.offline.adapter.BankAdapter;
import com.squareup.otto.Subscribe;

/**
 * 选择开户银行，结果以 BankSelectEvent 通知
 */
public class BankListActivity extends BaseActivity {
    /**
     * Intent extra key for the caller's type value, which is passed back unchanged inside
     * BankSelectEvent.
     */
    public static final String TYPE = "type";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private int type;
    private BankAdapter mAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_bank_list;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("选择银行");
        // Defaults to 1 when the extra is missing.
        type = getIntent().getIntExtra(TYPE, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BankAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBus.post(new BankSelectEvent(type, mAdapter.getItem(position)));
                finish();
            }
        });
        // The dialog stays up until getBankList runs.
        mProgressDialog.show();
        APIRequestUtil.getBankListResponse();
    }

    @Subscribe
    public void getBankList(BankListsResponseEvent event) {
        // Dismissed before the success check so a failed response also closes the dialog; on
        // failure the list keeps its current contents.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            mAdapter.setNewData(event.getBankNames());
        }
    }
}
