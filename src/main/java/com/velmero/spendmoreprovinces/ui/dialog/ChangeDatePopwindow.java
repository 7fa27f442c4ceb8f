/*
 * Bottom popup for picking a year and month with two NumberPickers. On creation it is preset to
 * the current year and month. Confirm passes both values as decimal strings to the registered
 * OnBirthListener and then closes; cancel only closes.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.R;

import java.util.Calendar;

//选择年月弹窗
public class ChangeDatePopwindow extends PopupWindow {

    /**
     * Lowest selectable year; the upper bound is the device's current year.
     */
    private static final int MIN_YEAR = 2018;

    private Context mContext;
    private View mView;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private OnBirthListener onBirthListener;

    public interface OnBirthListener {
        void onClick(String year, String month);
    }

    /**
     * Must be set before confirm is tapped, since the confirm handler calls the listener directly.
     */
    public void setBirthdayListener(OnBirthListener onBirthListener) {
        this.onBirthListener = onBirthListener;
    }

    public ChangeDatePopwindow(Context context) {
        super(context);
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.change_date_popwindow, null);
        yearPicker = (NumberPicker) mView.findViewById(R.id.year);
        monthPicker = (NumberPicker) mView.findViewById(R.id.month);
        TextView cancel = (TextView) mView.findViewById(R.id.cancel);
        TextView sure = (TextView) mView.findViewById(R.id.sure);

        Calendar calendar = Calendar.getInstance();
        yearPicker.setMinValue(MIN_YEAR);
        // Math.max keeps max >= min, so a device clock set before MIN_YEAR still gives a valid
        // range of just MIN_YEAR.
        yearPicker.setMaxValue(Math.max(MIN_YEAR, calendar.get(Calendar.YEAR)));
        // Wrapping is off, so scrolling stops at the first and last year instead of looping.
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH is zero-based, so March reads 2 and is passed as "3", matching the 1-12
        // picker range.
        setDate(calendar.get(Calendar.YEAR) + "", (calendar.get(Calendar.MONTH) + 1) + "");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are unpadded strings, e.g. "3" rather than "03". The listener runs before
                // dismiss.
                onBirthListener.onClick(yearPicker.getValue() + "", monthPicker.getValue() + "");
                dismiss();
            }
        });

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        // A non-null background lets older Android versions close the popup on outside touches and
        // the back key. A fully transparent color leaves the layout's own look unchanged.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-numeric text, so callers pass plain
     * digits in the same form the listener emits.
     */
    public void setDate(String year, String month) {
        yearPicker.setValue(Integer.parseInt(year));
        monthPicker.setValue(Integer.parseInt(month));
    }
}
