// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework.picker): written from this app's callers.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class TimePicker extends WheelPicker {

    private OnTimePickListener onTimePickListener;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;
    private int selectedHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    private int selectedMinute = Calendar.getInstance().get(Calendar.MINUTE);

    /** mode: the app passes 3, a 24-hour clock. */
    public TimePicker(Activity activity, int mode) {
        // mode is dropped in this stub, so it always shows hours 0 to 23, whereas the library
        // chooses the hour format from mode.
        super(activity);
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        onTimePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        hourWheel = makeWheel();
        hourWheel.setMinValue(0);
        hourWheel.setMaxValue(23);
        hourWheel.setValue(selectedHour);
        minuteWheel = makeWheel();
        minuteWheel.setMinValue(0);
        minuteWheel.setMaxValue(59);
        minuteWheel.setValue(selectedMinute);
        layout.addView(hourWheel);
        layout.addView(minuteWheel);
        return layout;
    }

    @Override
    protected void onSubmit() {
        selectedHour = hourWheel.getValue();
        selectedMinute = minuteWheel.getValue();
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(String.format(Locale.US, "%02d", selectedHour),
                    String.format(Locale.US, "%02d", selectedMinute));
        }
    }
}
