package app.diary.listener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity;

import app.http.ErrorSubscriber;

/**
 * Subscriber that, on each emitted Long, smooth-scrolls the diary content list to the position
 * equal to the resource list size, for example position 3 with three resources.
 */
public class DiaryCreateScrollToEndCallback extends ErrorSubscriber<Long> {
    public final DiaryCreateActivity activity;

    public DiaryCreateScrollToEndCallback(DiaryCreateActivity diaryCreateActivity) {
        activity = diaryCreateActivity;
    }

    @Override
    public void onNext(Long aLong) {
        activity.rlvDiaryContentList.smoothScrollToPosition(DiaryCreateActivity.getResourceList(activity).size());
    }
}
