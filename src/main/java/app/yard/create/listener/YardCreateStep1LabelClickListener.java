/*
 * Adapts an AdapterView item click on the yard label list to the step-1 fragment's
 * onYardLabelItemClick, passing only the view and position. The adapter view and row ID are
 * dropped, and the binding is kept but not read.
 */
package app.yard.create.listener;

import android.view.View;
import android.widget.AdapterView;

import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment_ViewBinding;

public class YardCreateStep1LabelClickListener implements AdapterView.OnItemClickListener {

    public final YardCreateStep1Fragment_ViewBinding binding;

    public final YardCreateStep1Fragment fragment;

    public YardCreateStep1LabelClickListener(YardCreateStep1Fragment_ViewBinding binding, YardCreateStep1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        fragment.onYardLabelItemClick(view, position);
    }
}
