/*
 * Opens one chat room screen. start() packs a room id and a help-ended flag into an intent, and
 * initData() reads them back, registers the online-status and kick-out observers and asks the chat
 * room service to enter the room. While the request is pending, a cancellable progress dialog is
 * shown. EnterChatRoomCallback is handed this activity, so it can use its public fields and
 * methods such as addMessageFragment and resetEnterState. Leaving goes through exitAndFinish:
 * after an explicit service exit when Back is pressed, or directly on a kick-out. onDestroy
 * unregisters both observers.
 */
package com.selreria.crosscountry.chatRoom.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.chatroom.ui.observer.EnterChatRoomCallback;
import common.mvp.BasePresenter;
import app.util.AppUtils;

import androidx.fragment.app.FragmentTransaction;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.yueyexia.app.R;

public class ChatRoomActivity extends MVPBaseActivity<BasePresenter> {

    // constant
    public static final String EXTRA_ROOM_ID = "ROOM_ID"; // 用于区分不同聊天室的key
    public static final String EXTRA_HELP_IS_OVER = "help_is_over"; //求救是否结束
    /**
     * Read from the intent in initData, false when the extra is absent, and passed to
     * ChatRoomMessageFragment.newInstance.
     */
    public boolean helpIsOver;


    // params
    public String roomId;

    // view
    public ChatRoomMessageFragment messageFragment;

    // data
    public AbortableFuture<EnterChatRoomResultData> enterFuture;

    /**
     * Reset to false at the start of each enter attempt; nothing in this class sets it to true.
     */
    public boolean entered = false;
    /**
     * Returned by getRoomInfo but not assigned in this class, so it stays null unless other code
     * holding the activity sets it.
     */
    public ChatRoomInfo roomInfo;

    @Override
    public int getContentID() {
        return R.layout.my_join_exercise_activity;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("救援聊天室"));
        roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
        helpIsOver = getIntent().getBooleanExtra(EXTRA_HELP_IS_OVER, false);
        // Observers are added before the enter request is sent; onDestroy removes the same
        // instances by passing false.
        registerObservers(true);
        enterChatRoom();
    }

    public static void start(Context context, String roomId, boolean helpIsOver) {
        Intent intent = new Intent();
        intent.setClass(context, ChatRoomActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_HELP_IS_OVER, helpIsOver);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // messageFragment is null until addMessageFragment runs, so results that arrive earlier
        // are not forwarded.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume Back; default handling runs only when it
        // declines or does not exist yet.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
        // Runs whether or not the fragment consumed Back, so each press exits the room and
        // finishes the activity.
        exitChatRoom();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
    }

    /**
     * One method adds or removes both observers, which keeps registration and removal paired on
     * the identical field instances.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, register);
    }

    // 登录聊天室
    private void enterChatRoom() {
        DialogMaker.showProgressDialog(this, null, "", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling only acts while a request is pending; once resetEnterState has nulled
                // enterFuture, a cancel does nothing here.
                if (enterFuture != null) {
                    enterFuture.abort();
                    resetEnterState();
                    finish();
                }
            }
        }).setCanceledOnTouchOutside(false);
        // Cleared before each attempt so that an earlier successful entry does not carry over.
        entered = false;
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        enterFuture = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1);
        // The outcome is handled in EnterChatRoomCallback, which receives this activity and can
        // reach its public members.
        enterFuture.setCallback(new EnterChatRoomCallback(this));

    }

    public void addMessageFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses the roomId and help flag read in initData; from here on, onActivityResult and
        // onBackPressed delegate to this fragment.
        messageFragment = ChatRoomMessageFragment.newInstance(roomId, helpIsOver);
        transaction.add(R.id.fragment_container, messageFragment);
        transaction.commit();
    }

    private void exitChatRoom() {
        // Leaves the room on the service side before the shared local cleanup in exitAndFinish.
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        exitAndFinish();
    }

    public void exitAndFinish() {
        // Shared by the Back path and the kick-out observer; the kick-out path skips the service
        // exit call and comes straight here.
        NimUIKit.exitedChatRoom(roomId);
        finish();
    }

    public void resetEnterState() {
        // Nulling the future turns the dialog's cancel listener into a no-op before the dialog is
        // closed.
        enterFuture = null;
        DialogMaker.dismissProgressDialog();
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    ///////////////////////////// 监听器 //////////////////////////////

    public Observer<ChatRoomStatusChangeData> onlineStatusObserver = new Observer<ChatRoomStatusChangeData>() {

        @Override
        public void onEvent(ChatRoomStatusChangeData data) {
        }
    };

    // 踢出事件
    public Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent chatRoomKickOutEvent) {
            // The toast text ends with the reason from the event, and the screen then closes
            // without calling exitChatRoom.
            AppUtils.showToastText("被踢出聊天室，原因:" + chatRoomKickOutEvent.getReason());
            exitAndFinish();
        }
    };


}
