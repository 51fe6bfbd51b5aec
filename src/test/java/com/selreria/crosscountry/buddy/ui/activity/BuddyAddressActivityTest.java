package com.selreria.crosscountry.buddy.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.DirectoryListRes;
import com.yueyexia.app.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.util.UserPrefs;
import backend.OpenedScreens;
import backend.TestBackend;
import backend.TestViews;
import backend.TestFriends;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuddyAddressActivityTest {

    /** The phone's address book: name and number rows. */
    public static class AddressBook extends ContentProvider {
        static final List<String[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String[] row : rows) cursor.addRow(row);
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Rule
    public final OpenedScreens screens = new OpenedScreens();

    @After
    public void clearAddressBook() {
        AddressBook.rows.clear();
    }

    private BuddyAddressActivity addressBook(String... namesAndNumbers) {
        for (int i = 0; i < namesAndNumbers.length; i += 2) AddressBook.rows.add(new String[]{namesAndNumbers[i], namesAndNumbers[i + 1]});
        Robolectric.buildContentProvider(AddressBook.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity host = screens.open(Activity.class, null);
        BuddyAddressActivity.start(host);
        BuddyAddressActivity screen = screens.open(BuddyAddressActivity.class, shadowOf(host).getNextStartedActivity());
        TestBackend.waitFor(() -> screen.mPresenter.getRes() != null);
        return screen;
    }

    private View row(BuddyAddressActivity screen, String name) {
        for (int i = 0; i < screen.items.size(); i++) {
            if (name.equals(((DirectoryListRes) screen.items.get(i)).getDirectoryName())) {
                RecyclerView.ViewHolder holder = screen.adapter.createViewHolder(screen.rvList, screen.adapter.getItemViewType(i));
                screen.adapter.bindViewHolder(holder, i);
                return holder.itemView;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void contactsAreMatchedToUsersAddedOrInvited() {
        TestSession.signIn("13870000001");
        String known = UserPrefs.getUserNameExtend();
        String[] ext = TestFriends.befriend("13870000004", "13870000002");
        BuddyAddressActivity screen = addressBook("张三", "138 7000 0001", "李四", "138-7000-0003", "王五", "13870000004");
        assertEquals(3, screen.items.size());

        View zhang = row(screen, "张三");
        TextView button = zhang.findViewById(R.id.tv_static);
        assertEquals("添加", button.getText().toString());
        button.performClick();
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(BuddyAskActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(known, ask.getStringExtra(BuddyAskActivity.EXTRA_NIM_ID));

        View wang = row(screen, "王五");
        assertEquals(View.GONE, wang.findViewById(R.id.tv_static).getVisibility());
        wang.performClick();
        assertEquals(ext[0], shadowOf(screen).getNextStartedActivity().getStringExtra(BuddyDetailsActivity.EXTRA_BUDDY_ID));

        TextView invite = row(screen, "李四").findViewById(R.id.tv_static);
        assertEquals("邀请", invite.getText().toString());
        invite.performClick();
        TestBackend.waitFor(() -> "邀请成功！".equals(TestViews.toast()));
    }

    @Test
    public void aNumberThatIsNoMobileCannotBeInvited() {
        TestSession.signIn("13870000005");
        BuddyAddressActivity screen = addressBook("公司", "021-5555-1234");
        row(screen, "公司").findViewById(R.id.tv_static).performClick();
        TestBackend.waitFor(() -> "手机号码格式不正确".equals(TestViews.toast()));
    }

    @Test
    public void anEmptyAddressBookSaysSo() {
        TestSession.signIn("13870000006");
        Robolectric.buildContentProvider(AddressBook.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity host = screens.open(Activity.class, null);
        BuddyAddressActivity.start(host);
        BuddyAddressActivity screen = screens.open(BuddyAddressActivity.class, shadowOf(host).getNextStartedActivity());
        TestBackend.waitFor(() -> true);
        assertEquals("当前暂无通讯录数据", ((TextView) screen.emptyView.findViewById(R.id.tv_tip_content)).getText().toString());
    }
}
