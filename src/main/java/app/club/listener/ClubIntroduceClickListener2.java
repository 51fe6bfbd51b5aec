/*
 * Debounced click listener for the club introduction screen; each click accepted by the
 * ButterKnife debounce is forwarded with its view to the activity's shared onViewClicked handler,
 * which picks the action.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubIntroduceActivity;
import com.selreria.crosscountry.club.activity.ClubIntroduceActivity_ViewBinding;

public class ClubIntroduceClickListener2 extends DebouncingOnClickListener {
    public final ClubIntroduceActivity_ViewBinding viewBinding;
    public final ClubIntroduceActivity activity;

    public ClubIntroduceClickListener2(ClubIntroduceActivity_ViewBinding viewBinding, ClubIntroduceActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
