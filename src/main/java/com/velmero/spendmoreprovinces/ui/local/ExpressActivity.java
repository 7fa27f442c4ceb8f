/*
 * Shows tracking details for one shipment. initView reads the id extra, shows the progress dialog
 * and requests the data through APIRequestUtil.getExpress, tagged with TAG. The Otto subscriber
 * getExpressResponse accepts only events carrying that tag. It dismisses the dialog and, on
 * success, stores the response and calls showView. showView fills the carrier, tracking-number and
 * order-number labels, then either shows the empty layout or binds the trace list. The copy button
 * reads the same stored response, so it does nothing until a successful response has arrived.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.ExpressResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.ExpressResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.ListViewForScrollView;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ExpressActivity extends BaseActivity {
    public static final String TAG = "ExpressActivity";
    /**
     * Intent extra key for the shipment id that initView sends with the request.
     */
    public static final String ID = "id";
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.express_no)
    TextView expressNo;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.list)
    ListViewForScrollView list;
    private ExpressResponse response;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("物流信息");
        id = getIntent().getStringExtra(ID);
        // The subscriber dismisses this dialog for every event carrying this tag, whether or not
        // the request succeeded.
        mProgressDialog.show();
        APIRequestUtil.getExpress(id, TAG);
        // Hides the button inside the empty layout, so the empty state shows only its image.
        btnNoData.setVisibility(View.GONE);
    }

    @Subscribe
    public void getExpressResponse(ExpressResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            response = event.getResponse();
            showView();
        }
    }

    private void showView() {
        company.setText("物流公司：" + response.getData().getOrder().getTradename());
        expressNo.setText("快递单号：" + response.getData().getOrder().getTradesn());
        orderNo.setText("订单编号：" + response.getData().getOrder().getOrdersn());
        // A null trace list and an empty one both show the empty layout; the three header labels
        // above are filled in either case.
        if (response.getData().getTraces() == null || response.getData().getTraces().size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
            return;
        }
        layoutEmpty.setVisibility(View.GONE);
        List<ExpressResponse.DataBean.TracesBean> list1 = response.getData().getTraces();
        list.setAdapter(new CommonAdapter<ExpressResponse.DataBean.TracesBean>(this, R.layout.express_item, list1) {
            @Override
            protected void convert(ViewHolder holder, ExpressResponse.DataBean.TracesBean traces, int position) {
                holder.setText(R.id.message, traces.getAcceptStation());
                holder.setText(R.id.time, traces.getAcceptTime());
                TextView circle = (TextView) holder.getView(R.id.circle);
                // The first row (position 0) gets a 15dp circle with the main-colour drawable, and
                // every other row gets a 10dp grey one. The size is changed through the existing
                // RelativeLayout params, so the circle's parent in express_item must be a
                // RelativeLayout.
                if (position == 0) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) circle.getLayoutParams();
                    params.width = ScreenUtils.dp2px(ExpressActivity.this, 15);
                    params.height = ScreenUtils.dp2px(ExpressActivity.this, 15);
                    circle.setLayoutParams(params);
                    circle.setBackgroundResource(R.drawable.circle_main_color);
                } else {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) circle.getLayoutParams();
                    params.width = ScreenUtils.dp2px(ExpressActivity.this, 10);
                    params.height = ScreenUtils.dp2px(ExpressActivity.this, 10);
                    circle.setLayoutParams(params);
                    circle.setBackgroundResource(R.drawable.circle_grey_color);
                }
                // The connecting line is hidden only on the last row: with 3 traces, positions 0
                // and 1 show it and position 2 does not. Visibility is set in both branches
                // because the adapter reuses row views.
                if (position == response.getData().getTraces().size() - 1) {
                    holder.setVisible(R.id.line, false);
                } else {
                    holder.setVisible(R.id.line, true);
                }
            }
        });
    }

    @OnClick(R.id.copy)
    public void onBtnClick() {
        if (response != null) {
            // Passes the tracking number, the same value shown in expressNo, to
            // StringUtils.setTextJqb and then shows a toast.
            StringUtils.setTextJqb(response.getData().getOrder().getTradesn());
            ToastUtil.showToast("复制成功");
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_express;
    }
}
