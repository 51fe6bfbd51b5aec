package com.selreria.crosscountry.user.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragmentTest;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.UserPrefs;
import backend.TestData;
import backend.TestSession;

import static backend.Screens.click;
import static backend.Screens.next;
import static backend.Screens.pickPhoto;
import static backend.Screens.toasted;
import static backend.Screens.type;
import static backend.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    @Test
    public void editNicknameGenderAreaSignatureAndAvatar() {
        TestSession.signIn("13800007001");
        NewUserFragment mine = NewUserFragmentTest.mineTab();
        waitFor(() -> mine.mobile != null);
        click(mine.getView().findViewById(R.id.rl_user_message));
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class, next(mine.getActivity(), PersonalInfoActivity.class)).setup().get();
        waitFor(() -> info.personalInfo != null);
        assertEquals("13800007001", info.tvMobile.getText().toString());

        edit(info, R.id.ll_user_info_name, "越野老王");
        waitFor(() -> toasted("个人信息更新成功"));
        assertEquals("越野老王", info.tvName.getText().toString());
        edit(info, R.id.ll_user_info_signature, "在路上");

        click(info, R.id.ll_user_info_sex);
        clickText(ShadowDialog.getLatestDialog(), "女");
        click(info, R.id.ll_user_info_address);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        clickText(ShadowDialog.getLatestDialog(), "确定");
        String area = info.tvAddress.getText().toString();
        click(info, R.id.ll_user_info_avatar);
        pickPhoto(info);
        // the edits answer in any order, and the avatar is saved after its upload: the profile is read again once the server has them all
        waitFor(() -> TestData.rows("user").stream().anyMatch(u -> u.get("id").getAsInt() == UserPrefs.getUserId()
                && String.valueOf(u.get("imgUrl")).contains("/files/") && u.has("personSign") && "2".equals(String.valueOf(u.get("sex"))) && u.has("cityID")));

        PersonalInfoActivity again = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitFor(() -> again.personalInfo != null);
        assertEquals("越野老王", again.tvName.getText().toString());
        assertEquals("女", again.tvSex.getText().toString());
        assertEquals("在路上", again.tvSignature.getText().toString());
        assertEquals(area, again.tvAddress.getText().toString());
        assertTrue(again.personalInfo.imgUrl.contains("/files/"));
        assertEquals("越野老王", UserPrefs.getNickName());
    }

    @Test
    public void anEmptyNicknameIsNotSaved() {
        TestSession.signIn("13800007002");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitFor(() -> info.personalInfo != null);
        click(info, R.id.ll_user_info_name);
        PersonalInfoEditActivity edit = Robolectric.buildActivity(PersonalInfoEditActivity.class, next(info, PersonalInfoEditActivity.class)).setup().get();
        type(edit, R.id.et_input_content, "  ");
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        assertTrue(toasted("请输入您的修改昵称"));
        assertTrue(!edit.isFinishing());
    }

    private static void edit(PersonalInfoActivity info, int row, String text) {
        click(info, row);
        Intent intent = next(info, PersonalInfoEditActivity.class);
        PersonalInfoEditActivity edit = Robolectric.buildActivity(PersonalInfoEditActivity.class, intent).setup().get();
        type(edit, R.id.et_input_content, text);
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        shadowOf(info).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> true);
    }

    private static void clickText(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " in the dialog");
        click(view);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
