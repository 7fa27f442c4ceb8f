/*
 * Hosts a PddProductListFragment for one PDD zone: the int "type" extra (0 when absent) becomes
 * the fragment's string argument and the "title" extra becomes the title bar text.
 */
package com.velmero.spendmoreprovinces.ui.pdd;

import android.os.Bundle;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.pdd.fragment.PddProductListFragment;

/**
 * 拼多多专区商品列表（天天特价、9.9专区、高佣爆款、1.9包邮）
 */
public class PddProductListActivity extends BaseActivity {

    public static final String TYPE = "type";
    public static final String TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_pdd_product_list;
    }

    @Override
    public void initView() {
        int type = getIntent().getIntExtra(TYPE, 0);
        setLeft1Btn(R.mipmap.back_black);
        setTitle(getIntent().getStringExtra(TITLE));
        // The fragment is added only while the container is empty, so when the activity is
        // recreated it keeps the restored fragment instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.container_view) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_view, PddProductListFragment.newInstance(String.valueOf(type)))
                    .commit();
        }
    }
}
