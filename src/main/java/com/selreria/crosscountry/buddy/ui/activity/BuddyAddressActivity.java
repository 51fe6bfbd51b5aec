/*
 * Shows the phone's contacts grouped under pinyin initials, with a letter bar for jumping.
 * initData sets up the list, adapter and letter map, then asks for READ_CONTACTS.
 * AddressPermissionCallback reaches readContacts through startReadContacts, and readContacts has
 * the presenter post the names and numbers. onSwitchChanged, the listener method the presenter is
 * typed for, then runs setupIndex over the presenter's result.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.DirectoryListRes;
import com.selreria.crosscountry.buddy.binder.DirectoryViewBinder;
import com.selreria.crosscountry.buddy.presenter.BuddyAddressPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.RcvIndex;
import com.yueyexia.app.R;

import app.permission.request.PermissionRequester;
import app.buddy.friend.AddressPermissionCallback;
import app.media.permission.PermissionEvent;
import app.buddy.friend.DirectoryListMapper;
import app.buddy.ui.listener.OnSwitchChangedListener;
import app.directory.ui.decoration.PinyinHeaderDecoration;
import app.http.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 通讯录
 */
public class BuddyAddressActivity extends MVPBaseActivity<BuddyAddressPresenter> implements OnSwitchChangedListener {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.img_select_city_hit_letter)
    public ImageView imgSelectCityHitLetter;
    @BindView(R.id.tv_select_city_hit_letter)
    public TextView tvSelectCityHitLetter;
    @BindView(R.id.liv_buddy_index)
    public LetterIndexView livBuddyIndex;
    @BindView(R.id.tv_index_letter)
    public TextView tvLetter;

    public List<DirectoryListRes> directoryList;      //通讯录列表
    //索引适配器
    public MultiTypeAdapter adapter;
    //元数据集
    public Items items;
    //适配器索引
    public Map<String, Integer> letterIndex;


    public static void start(Activity activity) {

        Intent intent = new Intent(activity, BuddyAddressActivity.class);
        // With SINGLE_TOP, an instance already at the top of the task is reused instead of a
        // second one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_buddy_address;
    }

    /**
     * Changes the given entry and returns it. The first character of the name goes through
     * PinYin.getPinYin, and the upper-cased first letter of the result is used if it lies in A–Z;
     * e.g. pinyin 'zhang' gives 'Z'. An empty name, empty pinyin or a first character that is not
     * a letter gives '#'.
     */
    public static DirectoryListRes assignPyTitle(DirectoryListRes data) {
        if (!TextUtils.isEmpty(data.getDirectoryName())) {

            String headString = data.getDirectoryName().substring(0, 1);
            String pinyin = PinYin.getPinYin(headString);
            if (!TextUtils.isEmpty(pinyin)) {
                char firstChar = pinyin.toUpperCase().charAt(0);
                if (firstChar >= 'A' && firstChar <= 'Z') {
                    data.setPyTitle(String.valueOf(firstChar));
                    return data;
                }
            }
        }
        data.setPyTitle("#");
        return data;
    }

    @Override
    public void initListener() {
        super.initListener();
        // The empty view's button asks for the permission again, so a refused or failed read can
        // be retried.
        emptyView.setBtnListener(view -> requestContactsPermission());
    }

    /**
     * 初始化索引
     */
    private void setupIndex() {
        Observable.from(mPresenter.getRes())
                .filter(directoryListRes -> directoryListRes != null
                        && !TextUtils.isEmpty(directoryListRes.getMobile().trim())
                        && !TextUtils.isEmpty(directoryListRes.getDirectoryName().trim()))
                .map(DirectoryListMapper.INSTANCE)
                .toSortedList((o1, o2) -> {
                    // '#' sorts after every letter, and two entries of the same kind compare as
                    // strings, so the order is A to Z, then '#'.
                    if (o1.getPyTitle().equals("#") && !o2.getPyTitle().equals("#")) {
                        return 1;
                    } else if (!o1.getPyTitle().equals("#") && o2.getPyTitle().equals("#")) {
                        return -1;
                    } else {
                        return o1.getPyTitle().compareTo(o2.getPyTitle());
                    }
                })
                .flatMap(directoryListRes -> {
                    // The sorted list replaces directoryList and is appended to items. Then the
                    // whole of items is streamed, so that indexOf gives adapter positions.
                    directoryList = directoryListRes;
                    items.addAll(directoryListRes);
                    return Observable.from(items);
                })
                .filter(item -> {
                    return item instanceof DirectoryListRes;
                })
                .doOnNext(item -> {
                    DirectoryListRes directoryListRes = (DirectoryListRes) item;
                    // Only the first entry of each initial records its position and is flagged to
                    // show a header. For example, with items empty beforehand, the sorted list [A,
                    // A, B] gives {A:0, B:2}.
                    if (!this.letterIndex.containsKey(directoryListRes.getPyTitle())) {
                        letterIndex.put(directoryListRes.getPyTitle(), items.indexOf(item));
                        directoryListRes.setShowPY(true);
                    }
                })
                .doOnCompleted(() -> {
                    // The decoration and the refresh run once, after every entry is indexed, so
                    // headers and positions agree.
                    if (adapter != null) {
                        rvList.addItemDecoration(new PinyinHeaderDecoration(this, directoryList));
                        adapter.notifyDataSetChanged();
                    }
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    private void requestContactsPermission() {
        // The grant result is wrapped in a PermissionEvent and handed to AddressPermissionCallback
        // together with this activity.
        PermissionRequester.getInstance().permission(Manifest.permission.READ_CONTACTS).request(granted -> new AddressPermissionCallback(this).call(new PermissionEvent(granted)));
    }

    /**
     * 供权限回调读取联系人
     */
    public static void startReadContacts(BuddyAddressActivity activity) {
        activity.readContacts();
    }

    /**
     * The contacts provider returns one phone row per number, so a contact with two numbers gives
     * two entries with the same name.
     */
    private void readContacts() {
        // 查询联系人数据
        String[] projections = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        directoryList = new ArrayList<>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projections, null, null, null);
        for (int k = 0; k < cursor.getCount(); k++) {
            cursor.moveToPosition(k);
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int numberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            DirectoryListRes res = new DirectoryListRes();
            // Keeps only the digits, e.g. '+1 (555) 010-0199' becomes '15550100199'.
            String phone = cursor.getString(numberFieldColumnIndex).replaceAll("\\D", "");
            res.setMobile(phone);
            res.setDirectoryName(cursor.getString(nameFieldColumnIndex));
            directoryList.add(res);
        }
        cursor.close();
        // With no entries, no request is sent, so the loading dialog is closed and the no-data
        // view shown here rather than in onSwitchChanged.
        if (directoryList.size() > 0) {
            mPresenter.contrastData(directoryList);
        } else {
            dismissLoadingDialog();
            emptyView.showNotData("当前暂无通讯录数据");
        }
        Log.i("通讯录", GsonUtils.toJson3(directoryList));
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("通讯录"));
        // readContacts makes directoryList anew on each read, so a repeated read adds no duplicates.
        // items, letterIndex and adapter are needed only once setupIndex runs.
        directoryList = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        requestContactsPermission();
        items = new Items();                            //元数据集
        letterIndex = new HashMap<>();                  //索引
        adapter = new MultiTypeAdapter();
        adapter.register(DirectoryListRes.class, new DirectoryViewBinder(this));
        adapter.setItems(items);
        rvList.setAdapter(adapter);
        livBuddyIndex.setNormalColor(getResources().getColor(R.color.black_353535));
        // The index bar gets the same letterIndex map that setupIndex fills later.
        RcvIndex rcvIndex = new RcvIndex(rvList, livBuddyIndex, tvSelectCityHitLetter, imgSelectCityHitLetter, letterIndex);
        rcvIndex.show();
    }

    @Override
    public void onSwitchChanged(boolean isAllowContacts) {
        dismissLoadingDialog();
        if (isAllowContacts) {
            if (mPresenter.getRes().size() == 0) {
                emptyView.showNotData("当前暂无通讯录数据");
                return;
            }
            setupIndex();
            emptyView.hide();
        } else {
            emptyView.showError();
        }
    }


}
