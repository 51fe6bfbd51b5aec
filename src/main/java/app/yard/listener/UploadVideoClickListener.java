/*
 * Forwards a click on its bound view to the video upload activity's onViewClicked handler after
 * ButterKnife's debounce check. The view itself is not passed on.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.YardUploadVideoActivity;
import com.selreria.crosscountry.yard.ui.activity.YardUploadVideoActivity_ViewBinding;

public class UploadVideoClickListener extends DebouncingOnClickListener {
    private final YardUploadVideoActivity_ViewBinding binding;
    private final YardUploadVideoActivity activity;

    public UploadVideoClickListener(YardUploadVideoActivity_ViewBinding binding, YardUploadVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
