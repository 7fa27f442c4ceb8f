/*
 * Shows the sign-in list in a four-column grid through SignAdapter, with a close icon. The data
 * comes from a GetSignListResponse handed over at construction.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.goldmouse.GetSignListResponse;
import com.velmero.spendmoreprovinces.ui.goldmouse.adapter.SignAdapter;

//签到列表（今日已签到时查看）
public class SignListDialog extends Dialog {

    private Context mContext;
    /**
     * Must be non-null at onCreate, since its list is read there.
     */
    private GetSignListResponse response;
    private RecyclerView recyclerView;
    private ImageView cloose;

    public SignListDialog(@NonNull Context context, GetSignListResponse response) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.response = response;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_list);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        cloose = (ImageView) findViewById(R.id.cloose);
        // Four items per row, e.g. seven days lay out as a row of four and a row of three.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        SignAdapter adapter = new SignAdapter(mContext);
        // The adapter is attached before data is set, so the grid renders as soon as the list
        // arrives.
        recyclerView.setAdapter(adapter);
        adapter.setNewData(response.getList());
        cloose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only control; it just dismisses.
                dismiss();
            }
        });
    }
}
