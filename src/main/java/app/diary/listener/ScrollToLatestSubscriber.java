/*
 * Scrolls the second step's diary list each time a Long value arrives; errors are left to
 * ErrorSubscriber.
 */
package app.diary.listener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep2Activity;

import app.http.ErrorSubscriber;

public class ScrollToLatestSubscriber extends ErrorSubscriber<Long> {
    public final DiaryCreateStep2Activity activity;

    public ScrollToLatestSubscriber(final DiaryCreateStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long aLong) {
        // The incoming value is not read. The target position is the resource list's size, so with
        // 3 resources the list scrolls to position 3.
        activity.rlvDiary.smoothScrollToPosition(DiaryCreateStep2Activity.getResourceList(activity).size());
    }
}
