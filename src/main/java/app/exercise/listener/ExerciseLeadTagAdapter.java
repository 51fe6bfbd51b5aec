/*
 * Builds the tag views for a flow layout on the exercise detail screen. Each entry is inflated
 * from a shared item layout, given fixed spacing and size, and labelled with a place name or a
 * club name depending on its class.
 */
package app.exercise.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.comment.CommonUtils;

import java.util.List;

public class ExerciseLeadTagAdapter extends TagAdapter {

    public final ExerciseDetailActivity activity;

    public ExerciseLeadTagAdapter(ExerciseDetailActivity activity, List list) {
        super(list);
        this.activity = activity;
    }

    /**
     * The view is inflated with llExerciseLeadInfo as parent but not attached, so it gets layout
     * params generated by that parent. The cast below needs those params to be
     * LinearLayout.LayoutParams.
     */
    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        View convertView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_encyclopedia, activity.llExerciseLeadInfo, false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) convertView.getLayoutParams();
        // All sizes are in dp and converted through dipToPxWithApp: an 8 dp bottom margin, 12 dp
        // side padding, a 24 dp height and a 10 dp right margin. They are set on the params before
        // the view is returned to the FlowLayout.
        layoutParams.bottomMargin = CommonUtils.dipToPxWithApp(8f);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setPadding(CommonUtils.dipToPxWithApp(12f), 0, CommonUtils.dipToPxWithApp(12f), 0);
        layoutParams.height = CommonUtils.dipToPxWithApp(24f);
        layoutParams.rightMargin = CommonUtils.dipToPxWithApp(10f);
        // Classes are matched by exact class name, so a subclass matches neither branch. An entry
        // of any other type keeps the text from the inflated layout.
        if (o.getClass().getName().equals(ExerciseDetailsRes.ActivityPlaceListBean.class.getName())) {
            ExerciseDetailsRes.ActivityPlaceListBean bean = (ExerciseDetailsRes.ActivityPlaceListBean) o;
            tvName.setText(bean.getPlaceName());
        } else if (o.getClass().getName().equals(ExerciseDetailsRes.ActivityClubsBean.class.getName())) {
            ExerciseDetailsRes.ActivityClubsBean bean = (ExerciseDetailsRes.ActivityClubsBean) o;
            tvName.setText(bean.getClubName());
        }
        // Text size, colour and background are set after the branch, so both kinds of entry look
        // the same.
        tvName.setTextSize(11);
        tvName.setTextColor(activity.getResources().getColor(R.color.color_grey_555555));
        convertView.setBackground(activity.getResources().getDrawable(R.drawable.shape_rectangle_solid_grey_f4f5f9));
        return convertView;
    }
}
