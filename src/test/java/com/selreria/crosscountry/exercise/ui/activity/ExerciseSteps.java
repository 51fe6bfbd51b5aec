package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.location.LocationInfo;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selreria.crosscountry.main.ui.activity.CreateDialogActivity;
import com.yueyexia.app.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.exercise.ui2.PopupCalendarDialog;
import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the exercise tests share: creating an exercise through the create menu's screens. */
public final class ExerciseSteps {

    /** Signs in, opens the create menu, fills step 1 and step 2 and publishes; returns the detail screen it opens. */
    public static ExerciseDetailActivity createExercise(String mobile, String name) {
        return createExercise(mobile, name, System.currentTimeMillis() + 10 * 24 * 3600_000L, "08:00");
    }

    /** The same, with the sign-up deadline on the given day and time. */
    public static ExerciseDetailActivity createExercise(String mobile, String name, long deadlineDay, String deadlineTime) {
        return createExercise(mobile, name, deadlineDay, deadlineTime, new java.util.ArrayList<>());
    }

    /** The same, with the yards the yard picker hands back. */
    public static ExerciseDetailActivity createExercise(String mobile, String name, long deadlineDay, String deadlineTime,
                                                        java.util.ArrayList<com.selreria.crosscountry.bean.YardListInfo> yards) {
        TestSession.signIn(mobile);
        CreateDialogActivity menu = Robolectric.buildActivity(CreateDialogActivity.class).setup().get();
        menu.findViewById(R.id.tv_add_exercise).performClick();
        ExerciseCreateStep1Activity step1 = next(menu, ExerciseCreateStep1Activity.class);
        step1.activityName.setText(name);
        long day = 24 * 3600_000L, now = System.currentTimeMillis();
        pick(step1.signEndTimePicker, deadlineDay, deadlineTime);
        pick(step1.gatherTimePicker, now + 11 * day, "07:00");
        pick(step1.startTimePicker, now + 11 * day, "08:00");
        pick(step1.endTimePicker, now + 12 * day, "18:00");
        step1.activityAddress.performClick();
        String ok = "确定";
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ok) != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ok);
        NimUIKit.setLocationProvider(new FixedPlace());
        TestBackend.waitFor(() -> true);
        step1.gatherAddress.performClick();
        TestBackend.waitFor(() -> true);
        if (!yards.isEmpty()) {
            step1.findViewById(R.id.ll_activity_yard).performClick();
            Intent picker = shadowOf(step1).getNextStartedActivity();
            shadowOf(step1).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("select_yard", yards));
            settle();
        }
        step1.findViewById(R.id.tv_submit).performClick();
        ExerciseCreateStep2Activity step2 = next(step1, ExerciseCreateStep2Activity.class);
        TestBackend.waitFor(() -> step2.modelList != null && !step2.modelList.isEmpty());
        long t = SystemClock.uptimeMillis();
        step2.diffView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        step2.tvSubmit.performClick();
        TestBackend.waitFor(() -> shadowOf(step2).peekNextStartedActivity() != null);
        ExerciseDetailActivity detail = next(step2, ExerciseDetailActivity.class);
        until(() -> detail.mPresenter.getDetailsRes() != null);
        return detail;
    }

    /** Signs the user in and signs up for the exercise through its detail and sign-up screens; returns the detail. */
    public static ExerciseDetailActivity join(String mobile, int exerciseId) {
        TestSession.signIn(mobile);
        ExerciseDetailActivity detail = openDetail(exerciseId);
        detail.flSignUp.performClick();
        JoinExerciseActivity join = next(detail, JoinExerciseActivity.class);
        join.findViewById(R.id.tv_submit).performClick();
        until(join::isFinishing);
        return detail;
    }

    /** Signs the organizer in and approves every pending member in member management. */
    public static void approveAll(String organizerMobile, int exerciseId) {
        TestSession.signIn(organizerMobile);
        ExerciseDetailActivity detail = openDetail(exerciseId);
        detail.findViewById(R.id.tv_memeber).performClick();
        com.selreria.crosscountry.user.ui.activity.MyCollectActivity members = next(detail, com.selreria.crosscountry.user.ui.activity.MyCollectActivity.class);
        com.selreria.crosscountry.exercise.ui.fragment.MemberManagerFragment pending = memberTab(members, 1);
        // The list shows before its first answer, and an approval's refresh is ignored while the last pull still closes.
        until(() -> pending.multiTypeAdapter != null && (pending.rlvHelpList.getVisibility() != View.VISIBLE || pending.multiTypeAdapter.getItemCount() > 0)
                && pending.smartRefreshLayout.getState() == RefreshState.None);
        while (pending.rlvHelpList.getVisibility() == View.VISIBLE && pending.multiTypeAdapter.getItemCount() > 0) {
            int before = pending.multiTypeAdapter.getItemCount();
            row(pending.rlvHelpList, 0).findViewById(R.id.btn_member_consent).performClick();
            until(() -> (pending.rlvHelpList.getVisibility() != View.VISIBLE || pending.multiTypeAdapter.getItemCount() < before)
                    && pending.smartRefreshLayout.getState() == RefreshState.None);
        }
    }

    /** A tab of the organizer's member management (0 members, 1 pending). */
    public static com.selreria.crosscountry.exercise.ui.fragment.MemberManagerFragment memberTab(android.app.Activity activity, int index) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.selreria.crosscountry.exercise.ui.fragment.MemberManagerFragment
                    && ((com.selreria.crosscountry.exercise.ui.fragment.MemberManagerFragment) f).collectType.type == index + 1) {
                return (com.selreria.crosscountry.exercise.ui.fragment.MemberManagerFragment) f;
            }
        }
        throw new AssertionError("no member tab " + index);
    }

    /** The row view at a position of a list, laid out for tapping. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the app's last toast (a custom view with the text in tv_toast_text). */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString();
    }

    /** Opens the detail screen of an exercise as the signed-in user, from another screen's start helper. */
    public static ExerciseDetailActivity openDetail(int exerciseId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseDetailActivity.start(host, exerciseId);
        ExerciseDetailActivity detail = next(host, ExerciseDetailActivity.class);
        until(() -> detail.mPresenter.getDetailsRes() != null);
        return detail;
    }

    public static void pick(PopupCalendarDialog dialog, long millis, String time) {
        dialog.showSingle(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(millis) + " " + time);
        dialog.show();
        dialog.findViewById(R.id.tv_submit).performClick();
    }

    public static <T extends Activity> T next(Activity from, Class<T> type) {
        TestBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        settle();
        return controller.get();
    }

    /** Screens opened by next(); the ones that finish are destroyed as the system would. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPEN = new java.util.ArrayList<>();

    private static void destroyFinished() {
        for (java.util.Iterator<org.robolectric.android.controller.ActivityController<?>> it = OPEN.iterator(); it.hasNext(); ) {
            org.robolectric.android.controller.ActivityController<?> c = it.next();
            if (c.get().getApplication() != org.robolectric.RuntimeEnvironment.getApplication()) {
                it.remove(); // left from an earlier test's app
            } else if (c.get().isFinishing()) {
                it.remove();
                c.pause().stop().destroy();
            }
        }
    }

    /** Lets the screen's delayed work (auto refresh, animations) and the backend's answers run. */
    public static void settle() {
        destroyFinished();
        for (int i = 0; i < 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            TestBackend.waitFor(() -> true);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Like TestBackend.waitFor, but moves the main looper's clock on as it waits. */
    public static void until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks the view showing the text inside a view tree. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        view.performClick();
        TestBackend.waitFor(() -> true);
    }

    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The device's location fix: a fixed place (there is no GPS here). */
    public static final class FixedPlace implements LocationProvider {
        @Override
        public void requestLocation(android.content.Context context, Callback callback) {
            LocationInfo info = new LocationInfo();
            info.latitude = 40.0;
            info.longitude = 116.3;
            info.address = "北京市海淀区集合点";
            info.addressName = "集合点";
            info.cityName = "北京市";
            info.adCode = 110108;
            callback.onSuccess(info);
        }

        @Override
        public void openMap(android.content.Context context, double longitude, double latitude, String address) {
        }
    }
}
