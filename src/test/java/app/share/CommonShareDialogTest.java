package app.share;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivityTest;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragmentTest;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.UserPrefs;
import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The share sheet of the app link (mine tab) and of a travels post, whose shares the server counts (sharing to other apps cannot complete here); the topic sheet's edit and delete buttons. */
@RunWith(RobolectricTestRunner.class)
public class CommonShareDialogTest {

    @Test
    public void shareTheAppDownloadLink() {
        TestSession.signIn("13900160011");
        NewUserFragment mine = NewUserFragmentTest.mineTab();
        Screens.click(mine.getView().findViewById(R.id.ll_user_share));
        CommonShareDialog sheet = sheet();
        assertTrue(sheet.targetId.startsWith("https://"));
        assertEquals(mine.getString(R.string.share_app_title), sheet.title);
        sheet.findViewById(R.id.ll_wechat_share).performClick();
        TestBackend.waitFor(() -> "分享失败".equals(TestViews.toast()));
    }

    @Test
    public void shareATravelsPostAndTheServerCountsIt() {
        TestSession.signIn("13900160012");
        int id = TravelsDetailsActivityTest.post(UserPrefs.getUserId(), "sunset on the ridge");
        TravelsDetailsActivity post = TravelsDetailsActivityTest.open(id);
        Screens.click(post, R.id.tv_share);
        CommonShareDialog sheet = sheet();
        assertEquals("图片分享 - sunset on the ridge", sheet.title);
        sheet.findViewById(R.id.ll_qq_share).performClick();
        TestBackend.waitFor(() -> "分享失败".equals(TestViews.toast()));
        TestBackend.waitFor(() -> !TestData.rows("travels.share").isEmpty());
        JsonObject share = TestData.rows("travels.share").get(0);
        assertEquals(id, share.get("travelsID").getAsInt());
    }

    @Test
    public void theTopicSheetsEditAndDeleteButtonsReachTheirCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> taps = new ArrayList<>();
        TopicShareDialog sheet = new TopicShareDialog(host).setShareData(201, "7", "#hill climbs#", "steep", null, true, true, new Bundle());
        sheet.setCallback2(new ShareDialog.ShareCallback() {
            @Override
            public void onEdit() {
                taps.add("edit");
            }

            @Override
            public void onCancel() {
                taps.add("delete");
            }
        });
        sheet.show();
        sheet.findViewById(R.id.ll_edit).performClick();
        sheet.findViewById(R.id.ll_delete).performClick();
        assertEquals(Arrays.asList("edit", "delete"), taps);
    }

    private static CommonShareDialog sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonShareDialog && dialog.isShowing());
        return (CommonShareDialog) dialog;
    }
}
