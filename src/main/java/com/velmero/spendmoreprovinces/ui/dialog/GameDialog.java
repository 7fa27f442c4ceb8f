/*
 * Shows a rules text supplied by the caller in a dialog, which closes when the close area is
 * tapped.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

public class GameDialog extends Dialog {

    private String rulesStr;

    private TextView  rules;
    private RelativeLayout cloose;

    public GameDialog(@NonNull Context context,String rulesStr) {
        super(context, R.style.Dialog);
        this.rulesStr=rulesStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_rules_dialog);

        cloose=findViewById(R.id.cloose);
        // Uses dismiss rather than cancel, so an OnCancelListener set on this dialog does not fire
        // when the close area is tapped.
        cloose.setOnClickListener(view -> {
            dismiss();
        });

        rules=findViewById(R.id.rules);
        // The text is shown exactly as passed in; the caller formats it beforehand.
        rules.setText(rulesStr);


    }
}
