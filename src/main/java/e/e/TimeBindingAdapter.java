package e.e;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.netease.nim.uikit.common.util.sys.TimeUtil;

/**
 * Data-binding adapter that shows a server time string in its short display form.
 */
public class TimeBindingAdapter {

    @BindingAdapter("time")
    public static void setTime(TextView view, String time) {
        view.setText(TextUtils.isEmpty(time) ? "" : TimeUtil.getTimeShowString(time, false));
    }
}
