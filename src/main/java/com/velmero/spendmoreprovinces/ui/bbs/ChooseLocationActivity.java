/*
 * Lets the user pick a place from AMap POI search results. initView sets up the list and, when a
 * location is already known, runs a nearby search at once; the search button and the keyboard
 * search action both go through onSearchClick. search builds the query and starts it
 * asynchronously, and onPoiSearched, called back on this activity, closes the loading dialog and
 * either replaces the list or shows a toast.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.LocationAdapter;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.Marco;

/**
 * 选择位置：以最近一次定位（Marco.lat/lng）为中心搜索周边，或按关键字搜索；选中的 PoiItem 以 "poi" 返回（见 LocationAdapter）
 */
public class ChooseLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    public static final String TAG = "ChooseLocationActivity";
    public static final String ID = "id";
    /**
     * Pipe-separated POI categories, applied only when the keyword is empty.
     */
    private static final String POI_TYPE = "餐饮服务|购物服务|生活服务|体育休闲服务|住宿服务|风景名胜|商务住宅";

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private LocationAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("选择位置");
        String id = getIntent().getStringExtra(ID);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing ID extra becomes "", so the adapter never receives null.
        mAdapter = new LocationAdapter(this, id == null ? "" : id);
        recyclerView.setAdapter(mAdapter);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchClick();
                    return true;
                }
                return false;
            }
        });
        // A non-null Marco.cityName is taken as a known location; without it the list stays empty
        // until the user searches.
        if (Marco.cityName != null) {
            search("");
        }
    }

    @OnClick(R.id.search)
    public void onSearchClick() {
        String keyword = searchEdit.getText().toString().trim();
        // An empty keyword is accepted only when a location is known (giving a nearby search);
        // with neither, the user is asked to type a place.
        if (TextUtils.isEmpty(keyword) && Marco.cityName == null) {
            ToastUtil.showToast("请输入要搜索的地点");
            return;
        }
        search(keyword);
    }

    private void search(String keyword) {
        mProgressDialog.show();
        // Example: keyword "" with a known city searches the POI_TYPE categories; keyword "cafe"
        // sets no type filter; an unknown city becomes "".
        PoiSearch.Query query = new PoiSearch.Query(keyword, TextUtils.isEmpty(keyword) ? POI_TYPE : "", Marco.cityName == null ? "" : Marco.cityName);
        query.setPageSize(30);
        PoiSearch poiSearch = new PoiSearch(this, query);
        if (Marco.cityName != null) {
            // Results are limited to a 3000-metre radius around the stored coordinates; with no
            // known city the search has no bound.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Marco.lat, Marco.lng), 3000));
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        mProgressDialog.dismiss();
        // Only code 1000 with at least one POI replaces the list; any other outcome keeps the
        // previous list and shows the toast.
        if (code == 1000 && poiResult != null && poiResult.getPois() != null && poiResult.getPois().size() > 0) {
            mAdapter.setNewData(poiResult.getPois());
            recyclerView.scrollToPosition(0);
        } else {
            ToastUtil.showToast("没有搜索到相关位置");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_choose_location;
    }
}
