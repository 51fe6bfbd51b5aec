/*
 * Sends debounced clicks from TagDetailActiivty views to the activity's onViewClicked.
 * ButterKnife's DebouncingOnClickListener ignores any further click until the main thread
 * re-enables clicks.
 */
package app.route.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.route.ui.TagDetailActiivty;
import com.selreria.crosscountry.route.ui.TagDetailActiivty_ViewBinding;

public class TagDetailClickListenerTwo extends DebouncingOnClickListener {
    public final TagDetailActiivty_ViewBinding binding;
    public final TagDetailActiivty activity;

    /**
     * Both references are kept as given, without checks, so a null activity fails only on the
     * first accepted click.
     */
    public TagDetailClickListenerTwo(TagDetailActiivty_ViewBinding binding, TagDetailActiivty activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
