/*
 * Shows a static rules layout in the app's Dialog style. Tapping the image view is the only
 * dismiss wired in code; default back and outside-touch cancelling also apply.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

public class GoldRulesDialog extends Dialog {

    public GoldRulesDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gold_rules_dialog);

        ((ImageView) findViewById(R.id.image)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
