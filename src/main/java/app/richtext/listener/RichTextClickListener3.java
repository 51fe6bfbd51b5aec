/*
 * Forwards a debounced click to the activity's shared onViewClicked handler, passing the clicked
 * view so the handler can branch on which control it was.
 */
package app.richtext.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.richtext.RichTextEditActivity;
import com.selreria.crosscountry.richtext.RichTextEditActivity_ViewBinding;

public class RichTextClickListener3 extends DebouncingOnClickListener {
    public final RichTextEditActivity_ViewBinding binding;
    public final RichTextEditActivity activity;

    public RichTextClickListener3(RichTextEditActivity_ViewBinding binding, RichTextEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only the view tells the handler which control this is.
        activity.onViewClicked(view);
    }
}
