/*
 * Tag adapter that inflates one text view per tag and sets its width to one eighth of the dialog's
 * tag width. The tag equal to the dialog's selectedCity gets the highlighted background and white
 * text; the others get the plain background.
 */
package app.exercise.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ExerciseTagAdapter extends TagAdapter<String> {
    public final CitySelectDialog dialog;

    public ExerciseTagAdapter(CitySelectDialog dialog, List data) {
        super(data);
        this.dialog = dialog;
    }

    @Override
    public View getView(FlowLayout parent, int position, final String element) {
        TextView tv = (TextView) LayoutInflater.from(CitySelectDialog.getActivity(dialog)).inflate(R.layout.item_join_exercise_text,
                parent, false);
        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        // Integer division drops the remainder: a tag width of 822 gives 102 px per tag.
        lp.width = CitySelectDialog.getTagWidth(dialog) / 8;
        tv.setLayoutParams(lp);
        tv.setText(element);
        // selectedCity must be set before the first bind, because equals is called on it for each
        // tag.
        if (dialog.selectedCity.equals(element)) {
            tv.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_yellow_radius_2));
            tv.setTextColor(CitySelectDialog.getActivity(dialog).getResources().getColor(com.bellebex.kit.R.color.white));
        } else {
            tv.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.shape_yellow_white_radius_2));
        }
        return tv;
    }
}
