package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.yueyexia.app.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.selreria.crosscountry.bean.ClubMemberRes;
import com.selreria.crosscountry.bean.request.ClubCreateReq;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.bean.request.ClubReeditReq;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;
import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestSession;

import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.photos;
import static org.robolectric.Shadows.shadowOf;

/** Steps the club tests share: waiting with the clock running, following screens, and records made through the app's own requests. */
public final class ClubSteps {

    /** Signs another user in after the current one (TestSession waits for a token, so the old one goes first). */
    static void switchUser(String mobile) {
        UserPrefs.setAppToken("");
        TestSession.signIn(mobile);
    }

    /** The text of the app's last toast (its own layout), or null. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString();
    }

    /** Lets the main looper's clock run (delayed refreshes, animations) until the condition holds. */
    static void settle(BooleanSupplier condition) {
        TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** Runs the clock a little, for answers nobody waits on by a visible change. */
    static void idle() {
        for (int i = 0; i < 5; i++) settle(() -> true);
    }

    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen the activity started last, checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return open(type, intent);
    }

    static Dialog latestDialog() {
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a showing dialog with a view of that text (a picker opens after its data loads) and clicks it. */
    static void clickInDialog(String text) {
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The position of the member's row on the member manage screen. */
    static int memberPosition(ClubMemberManageActivity manage, int userId) {
        for (int i = 0; i < manage.items.size(); i++) {
            if (manage.items.get(i) instanceof ClubMemberRes && ((ClubMemberRes) manage.items.get(i)).userID == userId) return i;
        }
        throw new AssertionError("no member " + userId);
    }

    /** Opens the member's "more" sheet on the member manage screen and picks the action. */
    static void memberAction(ClubMemberManageActivity manage, int userId, String action) {
        row(manage.rvList, memberPosition(manage, userId)).findViewById(R.id.iv_club_more).performClick();
        pickAction(action);
    }

    /** Picks the action of the open sheet whose text is the given one. */
    static void pickAction(String action) {
        RecyclerView actions = latestDialog().findViewById(R.id.rv_list);
        for (int i = 0; i < actions.getAdapter().getItemCount(); i++) {
            View entry = row(actions, i);
            if (action.contentEquals(((TextView) entry.findViewById(R.id.tv_content)).getText())) {
                entry.performClick();
                return;
            }
        }
        throw new AssertionError("no action " + action);
    }

    /** Lays out a list so its rows exist, and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** Picks "album" in the selector popup and answers the selector screen with new photos. */
    static void pickAlbumPhotos(Activity activity, int count) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView choices = latestDialog().findViewById(R.id.rv_list);
        row(choices, 1).performClick();
        TestBackend.waitFor(() -> true);
        Intent selector = nextStarted(activity);
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", photos(count)));
        TestBackend.waitFor(() -> true);
    }

    /** Posts a request the way the app's screens do, as the signed-in user, and returns the answer's data. */
    public static <T> T post(String path, String json, Class<T> type) {
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        HttpPost.postJson("http://api.test.example/v17/" + path, json, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
                done[0] = true;
            }

            @Override
            public void onError(int code, String msg, Throwable e) {
                done[0] = true;
            }
        });
        TestBackend.waitFor(() -> done[0]);
        return type.cast(result[0] instanceof Double && type == Integer.class ? Integer.valueOf(((Double) result[0]).intValue()) : result[0]);
    }

    /** Posts the given JSON fields with the signed-in user's token, as the app's requests carry it. */
    static Object send(String path, String fields) {
        return post(path, "{" + fields + ",\"userID\":" + UserPrefs.getUserId() + ",\"token\":\"" + UserPrefs.getAppToken() + "\"}", Object.class);
    }

    /** A club of the signed-in user, made with the create screen's request; its id. */
    public static int createClub(String name, int joinMode) {
        ClubCreateReq create = new ClubCreateReq();
        create.clubName = name;
        create.provinceID = 110000;
        create.cityID = 110100;
        create.categoryIDs = "122";
        create.introduce = "Dunes every weekend";
        int id = post("Club/Add", GsonUtils.toJson3(create), Integer.class);
        if (joinMode != 0) {
            ClubReeditReq update = new ClubReeditReq();
            update.setId(id);
            update.setJoinMode(joinMode);
            update.setQuestion("Which car do you drive?");
            post("Club/Update", GsonUtils.toJson3(update), Object.class);
        }
        return id;
    }

    /** Applies to a club as the signed-in user, with the detail screen's request. */
    public static void apply(int clubId, String answer) {
        ClubDetailReq request = new ClubDetailReq(clubId);
        request.validateInfo = answer;
        post("ClubUser/Apply", GsonUtils.toJson3(request), Object.class);
    }
}
