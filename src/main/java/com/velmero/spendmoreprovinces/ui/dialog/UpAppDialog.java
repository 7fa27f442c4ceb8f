/*
 * Presents a version update prompt built from an AndroidBean, with an update-now button, a close
 * icon, and a progress bar that the caller drives. The dialog cannot be cancelled by the back key
 * or by touching outside it. Updating and closing are both reported to a listener that the caller
 * registers through setOnClickListener, and that listener decides what happens to the dialog.
 * setProgress lets the caller report download progress while the dialog stays open.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.GetLastVersionResponse;

public class UpAppDialog extends Dialog {


    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.downing)
    TextView downing;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.up_now)
    TextView upNow;
    @BindView(R.id.cloose)
    ImageView cloose;
    private OnClickListener onClickListener;
    private GetLastVersionResponse.AndroidBean bean;


    public UpAppDialog(Context context, int themeResId, GetLastVersionResponse.AndroidBean bean) {
        super(context, themeResId);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_app_dialog);
        // Because the dialog is non-cancelable, the user can leave it only through the listener
        // callbacks.
        setCancelable(false);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {

        content.setText(bean.getDescription());
        version.setText(bean.getVersion());

        upNow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both controls are hidden before the listener is notified, so once an update
                // starts the user can neither start a second one nor close the dialog.
                upNow.setVisibility(View.GONE);
                cloose.setVisibility(View.GONE);
                onClickListener.upAppClick(UpAppDialog.this);
            }
        });

        // A forced update hides the close icon, which leaves the update button as the only way
        // forward.
        if (bean.isForcedUpdate()) {
            cloose.setVisibility(View.GONE);
        } else {
            cloose.setVisibility(View.VISIBLE);
        }

        cloose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickListener.cancelClick(UpAppDialog.this);
            }
        });

    }

    /**
     * The maximum is set before the progress, so a current value above the old maximum is not
     * clamped to it. For example, 30 and 120 fill a quarter of the bar.
     */
    public void setProgress(int current, int would) {
        progressBar.setMax(would);
        progressBar.setProgress(current);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Both callbacks receive the dialog itself, so the handler can dismiss it or keep it open.
     */
    public interface OnClickListener {
        void upAppClick(Dialog dialog);

        void cancelClick(Dialog dialog);
    }
}
