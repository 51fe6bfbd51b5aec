package com.netease.nim.demo.main.fragment.home;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.request.ClubCreateReq;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.club.activity.ClubSteps;
import com.selreria.crosscountry.club.activity.MyClubListActivity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.http.GsonUtils;
import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import butterknife.ButterKnife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeClubFragmentTest {

    private static void settle(BooleanSupplier condition) {
        TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    private static int club(String name) {
        ClubCreateReq create = new ClubCreateReq();
        create.clubName = name;
        create.provinceID = 110000;
        create.cityID = 110100;
        return ClubSteps.post("Club/Add", GsonUtils.toJson3(create), Integer.class);
    }

    /**
     * Nothing hosts this page (no main-screen tab names it), so it is started as a tab page starts:
     * added to an activity, its page layout put into its container and bound, then initialised.
     */
    private static HomeClubFragment openPage() {
        RxAppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        HomeClubFragment page = new HomeClubFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewGroup root = (ViewGroup) page.getView();
        root.removeAllViewsInLayout();
        View.inflate(root.getContext(), R.layout.main_tab_club, root);
        page.unbinder = ButterKnife.bind(page, root);
        page.loaded = true;
        page.onInit();
        return page;
    }

    /** Taps the banner's page (an image that takes taps). */
    private static boolean clickPage(View view) {
        if (view instanceof android.widget.ImageView && view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (clickPage(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** A plain activity of the kind the page's presenter binds to. */
    public static class Host extends RxAppCompatActivity {
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object o : items) if (o instanceof ClubInfo) names.add(((ClubInfo) o).getClubName());
        return names;
    }

    @Test
    public void clubTabShowsBannerRecommendedMyClubsAndTheirFeed() {
        TestSession.signIn("13806000191");
        int other = club("Neighbour Club 6191");
        UserPrefs.setAppToken("");
        TestSession.signIn("13806000192");
        int mine = club("My Own Club 6192");
        ClubSteps.post("Travels/Add", "{\"clubID\":" + mine + ",\"travelsName\":\"Weekend run\",\"journalType\":1,\"token\":\"" + UserPrefs.getAppToken() + "\"}", Object.class);
        ClubSteps.post("Activity/Add", "{\"clubID\":\"" + mine + "\",\"activityName\":\"Club night drive\",\"token\":\"" + UserPrefs.getAppToken() + "\"}", Object.class);
        TestData.add("club.banner", "{\"type\":7,\"id\":" + other + ",\"title\":\"Club of the month\",\"imgUrl\":\"https://img.example/banner.jpg\"}");

        HomeClubFragment page = openPage();
        settle(() -> page.mPresenter.mUserClubListItems.size() == 1 && !page.mPresenter.mRecommendClubListItems.isEmpty());
        assertEquals(List.of("My Own Club 6192"), names(page.mPresenter.mUserClubListItems));
        assertTrue(names(page.mPresenter.mRecommendClubListItems).contains("Neighbour Club 6191"));
        assertTrue(!names(page.mPresenter.mRecommendClubListItems).contains("My Own Club 6192"));
        settle(() -> !page.mPresenter.getTravelItems().isEmpty());
        assertEquals("Weekend run", ((HomeTravelsRes) page.mPresenter.getTravelItems().get(0)).travelsName);
        page.vpClubDetail.setCurrentItem(1);
        settle(() -> !page.mPresenter.getExerciseItems().isEmpty());
        assertEquals("Club night drive", ((ExerciseListInfoRes) page.mPresenter.getExerciseItems().get(0)).getActivityName());
        assertEquals(1, page.mPresenter.getClubCountRes().createCount);

        Activity host = page.getActivity();
        settle(() -> page.banner.getImageUrls() != null && page.banner.getImageUrls().size() == 1);
        page.banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        page.banner.layout(0, 0, 1080, 400);
        assertTrue(clickPage(page.banner));
        android.content.Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(com.selreria.crosscountry.club.activity.ClubDetailActivity.class.getName(), opened.getComponent().getClassName());

        page.tvClubList.performClick();
        assertEquals(MyClubListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
