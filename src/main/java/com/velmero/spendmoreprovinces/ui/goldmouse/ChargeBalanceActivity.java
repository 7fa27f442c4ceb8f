/*
 * Lets the user trade coins for account balance at one of five fixed tiers. Opening the screen
 * requests the coin total and the exchange history together. The coin reply rebuilds the tier
 * grid, and the history reply decides whether the smallest tier is marked as first-time only. A
 * grid tap stores the chosen position, and the exchange button sends it as the request type. A
 * successful exchange reloads the coin total, which rebuilds the grid again.
 */
package com.velmero.spendmoreprovinces.ui.goldmouse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.ChargeItemClickEvent;
import com.velmero.spendmoreprovinces.event.ExchangeAmountResponseEvent;
import com.velmero.spendmoreprovinces.event.ExchangeRecordResponseEvent;
import com.velmero.spendmoreprovinces.event.GetFanInfoNewResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.goldmouse.ChargeBalanceResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.ExchangeAmountResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.goldmouse.adapter.ChargeAdapter;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ChargeBalanceActivity extends BaseActivity {
    public static final String TAG = "ChargeBalanceActivity";
    // 兑换档位：余额(元) / 所需牛币，第一档仅限首次兑换
    private final String[] balances = new String[]{"0.3", "1", "5", "10", "20"};
    /**
     * Pairs with balances by index, so tier 0 gives 0.3 for 3000 coins and tier 4 gives 20 for
     * 200000. Both arrays must stay the same length.
     */
    private final int[] nbs = new int[]{3000, 10000, 50000, 100000, 200000};
    @BindView(R.id.txt_nb)
    TextView txtNb;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private List<ChargeBalanceResponse> mList = new ArrayList<>();
    private ChargeAdapter adapter;
    private boolean isFirst;
    /**
     * Selected grid position, or -1 while nothing is chosen.
     */
    private int exchangeType = -1;

    @Override
    public int getLayoutID() {
        return R.layout.activity_charge_balance;
    }

    @Override
    public void initView() {
        setTitle("兑换余额");
        setLeft1Btn(R.mipmap.back_black);
        setRight1Txt("兑换记录");
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        mProgressDialog.show();
        // The two replies may arrive in either order, and only the coin reply hides the progress
        // dialog.
        APIRequestUtil.getFanInfoNewResponse(TAG);
        APIRequestUtil.getExchangeRecordResponse(1, TAG);
    }

    @Override
    protected void doTxtRight1() {
        mAppNavigator.gotoExchangeRecord();
    }

    /**
     * Builds fresh tier items and a new adapter that is given the current coin amount, so no
     * earlier selection survives a rebuild.
     */
    private void initList(double amount) {
        mList.clear();
        for (int i = 0; i < balances.length; i++) {
            ChargeBalanceResponse item = new ChargeBalanceResponse();
            item.setBalance(balances[i]);
            item.setNb(nbs[i]);
            item.setFirst(i == 0 && isFirst);
            mList.add(item);
        }
        exchangeType = -1;
        adapter = new ChargeAdapter(this, amount);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(mList);
    }

    @Subscribe
    public void getFanInfoNewResponse(GetFanInfoNewResponseEvent event) {
        // Events come over a shared bus, so replies tagged for other screens are ignored.
        if (!TAG.equals(event.getTag())) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            double amount = 0;
            try {
                // An amount that cannot be parsed, such as an empty string, falls back to 0 for
                // the adapter, while the raw text is still shown.
                amount = Double.parseDouble(event.getResponse().getAmount());
            } catch (Exception e) {
                amount = 0;
            }
            txtNb.setText(event.getResponse().getAmount());
            txtNb.setTypeface(MyApplication.getInstance().getTypeface());
            initList(amount);
        }
    }

    @Subscribe
    public void getExchangeRecord(ExchangeRecordResponseEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        if (event.isSuccess()) {
            // A null or empty record list means the user has never exchanged, and that unlocks the
            // first-time tier.
            isFirst = event.getResponse().getRecord() == null || event.getResponse().getRecord().size() == 0;
            // If the grid was already built, its first item is patched in place. Otherwise
            // initList reads isFirst when it later runs.
            if (mList.size() > 0) {
                mList.get(0).setFirst(isFirst);
            }
        }
    }

    @Subscribe
    public void chargeItemClick(ChargeItemClickEvent event) {
        exchangeType = event.getPosition();
    }

    @OnClick(R.id.btn_exchange)
    public void onExchangeClick(View view) {
        // Guards the -1 state, so nothing is sent before a tier is picked.
        if (exchangeType < 0) {
            ToastUtil.showToast("请选择兑换金额");
            return;
        }
        ExchangeAmountResponse request = new ExchangeAmountResponse();
        request.setType(exchangeType);
        mProgressDialog.show();
        APIRequestUtil.exchangeNbtoBalance(request, TAG);
    }

    @Subscribe
    public void exchangeNbtoBalance(ExchangeAmountResponseEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("兑换成功，已存入余额");
            // The first-time tier is now used up. The reload rebuilds the grid without that mark
            // and with the selection reset.
            isFirst = false;
            mProgressDialog.show();
            APIRequestUtil.getFanInfoNewResponse(TAG);
        }
    }
}
