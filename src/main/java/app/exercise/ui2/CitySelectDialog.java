/*
 * Bottom sheet that lets the user pick one of a fixed list of one-character tags and reports it
 * through CitySelectCallback. selectCity stores the current choice and then builds the content,
 * wiring an ExerciseTagAdapter and a TagClickListener. These read the activity, tag width and
 * callback back through the static getters. Call setCallback and selectCity before showing, since
 * the content exists only after selectCity.
 */
package app.exercise.ui2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.display.util.ScreenUtils;

import androidx.annotation.NonNull;

import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;

public class CitySelectDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public TagFlowLayout tagLayout;
    public Activity activity;
    public int tagWidth;
    public interface CitySelectCallback {
        void onCitySelected(String city);
    }

    public CitySelectCallback callback;
    public String selectedCity;

    public void setCallback(CitySelectCallback callback) {
        this.callback = callback;
    }

    public CitySelectDialog selectCity(String city) {
        // initTags runs on every call, inflating and setting a fresh content view, so calling
        // selectCity again rebuilds the tags around the new selection.
        selectedCity = city;
        initTags();
        return this;
    }

    public CitySelectDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public static Activity getActivity(CitySelectDialog dialog) {
        return dialog.activity;
    }

    public static int getTagWidth(CitySelectDialog dialog) {
        return dialog.tagWidth;
    }

    public static CitySelectCallback getCallback(CitySelectDialog dialog) {
        return dialog.callback;
    }

    private void initTags() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.exercise_bottom_dialog, null, false);
        setContentView(contentView);
        tagLayout = contentView.findViewById(R.id.afl_select_tag);
        // The available width is the screen width minus 86 dp converted to pixels. The adapter
        // gives each tag one eighth of this.
        tagWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(86);
        String[] tags = new String[]{"京", "津", "冀", "晋", "蒙", "辽", "吉", "黑",
                "沪", "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼",
                "渝", "川", "贵", "陕", "甘", "青", "宁", "新", "云", "藏", "台", "港", "澳"};
        tagLayout.setAdapter(new ExerciseTagAdapter(CitySelectDialog.this, Arrays.asList(tags)));
        tagLayout.setOnTagClickListener(new TagClickListener(CitySelectDialog.this, tags));
    }

}
