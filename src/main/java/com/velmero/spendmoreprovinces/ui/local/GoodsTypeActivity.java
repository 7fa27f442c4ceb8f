/*
 * Lists goods categories fetched from the server and returns the tapped one to the caller.
 * initView shows the progress dialog, requests the types through APIRequestUtil.getLocalGoodsType
 * tagged with TAG, and installs the item click listener. The Otto subscriber replaces the types
 * field with the response data and binds it to the list. The click listener reads that same types
 * field, so a tapped position is looked up in the list the adapter was given.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetLocalGoodsTypesEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.GoodsTypes;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.squareup.otto.Subscribe;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsTypeActivity extends BaseActivity {
    public static final String TAG = "GoodsTypeActivity";
    @BindView(R.id.type_list)
    ListView typeList;
    /**
     * Starts empty so the field is non-null before any response arrives; it is replaced, not
     * filled, when data comes in.
     */
    private List<GoodsTypes.GoodsTypesData> types = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("选择分类");
        mProgressDialog.show();
        APIRequestUtil.getLocalGoodsType(TAG);
        typeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data=new Intent();
                // The chosen item goes back to the caller under the "data" extra; the cast
                // requires GoodsTypesData to be Serializable.
                data.putExtra("data", (Serializable) types.get(position));
                setResult(RESULT_OK,data);
                finish();
            }
        });
    }

    @Subscribe
    public void getLocalGoodsTypesEvent(GetLocalGoodsTypesEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // The dialog is dismissed before the success check, so a failed request does not leave it
        // showing.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            types = event.getGoodsTypes().getData();
            // With null data no adapter is set, and the list stays empty.
            if (types == null) {
                return;
            }
            typeList.setAdapter(new CommonAdapter<GoodsTypes.GoodsTypesData>(this, R.layout.local_goods_type_item, types) {
                @Override
                protected void convert(ViewHolder viewHolder, GoodsTypes.GoodsTypesData account, int position) {
                    viewHolder.setText(R.id.name, account.getName());
                }
            });
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_goods_type;
    }
}
