/*
 * Shows a dialog with a rank and a bonus amount taken from an UnlockLevelResponse, and closes it
 * when the image is tapped. The response is stored at construction and read only in onCreate,
 * after ButterKnife has filled the image, sort and balance fields.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.goldmouse.UnlockLevelResponse;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class TuHaoTopTenDialog extends Dialog {

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.sort)
    TextView sort;
    @BindView(R.id.balance)
    TextView balance;
    private UnlockLevelResponse unlockLevelResponse;

    public TuHaoTopTenDialog(@NonNull Context context, UnlockLevelResponse unlockLevelResponse) {
        super(context, R.style.Dialog);
        this.unlockLevelResponse = unlockLevelResponse;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.th_top_ten);
        // Binding must come after setContentView, because the fields are looked up among the views
        // that the layout has just created.
        ButterKnife.bind(this);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // For example, a sort of 3 gives the text 第3个获得土豪身份.
        sort.setText("第" + unlockLevelResponse.getSort() + "个获得土豪身份");
        // The balance is first turned into text and passed through StringUtils.remove0, and only
        // then is the 元奖金 suffix appended.
        balance.setText(StringUtils.remove0("" + unlockLevelResponse.getBalcance()) + "元奖金");
    }
}
