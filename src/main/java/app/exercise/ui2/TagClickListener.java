/*
 * Tag click handler that passes the tag at the clicked position to the dialog's callback and then
 * dismisses the dialog. Returning true marks the click as consumed. The callback must be set
 * before any tag is clicked.
 */
package app.exercise.ui2;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;

public class TagClickListener implements TagFlowLayout.OnTagClickListener {
    public final CitySelectDialog dialog;
    public final String[] tags;

    public TagClickListener(CitySelectDialog dialog, String[] tags) {
        this.dialog = dialog;
        this.tags = tags;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        CitySelectDialog.getCallback(dialog).onCitySelected(Arrays.asList(tags).get(position));
        dialog.dismiss();
        return true;
    }
}
