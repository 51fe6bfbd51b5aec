// Stand-in for the Wildfire chat UI kit's ConversationActivity (the app's renamed kit, com.bellebex.kit):
// hosts the conversation screen of a single chat or a group chat.
package com.bellebex.kit.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.wildfirechat.model.Conversation;

public class ConversationActivity extends FragmentActivity {

    public static Intent buildConversationIntent(Context context, Conversation.ConversationType type, String target, int line) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("conversation", new Conversation(type, target, line));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static void open(Context context, Conversation.ConversationType type, String target) {
        context.startActivity(buildConversationIntent(context, type, target, 0));
    }

    /** Opens the group chat of groupId. */
    public static void start(Context context, String groupId) {
        open(context, Conversation.ConversationType.Group, groupId);
    }

    public static void startGroupChat(Context context, String groupId) {
        open(context, Conversation.ConversationType.Group, groupId);
    }

    public static void startGroupConversation(Context context, String groupId) {
        open(context, Conversation.ConversationType.Group, groupId);
    }

    /** Opens the single chat with userId. */
    public static void startChat(Context context, String userId) {
        open(context, Conversation.ConversationType.Single, userId);
    }

    public static void startConversation(Context context, String userId) {
        open(context, Conversation.ConversationType.Single, userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Conversation conversation = getIntent().getParcelableExtra("conversation");
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ConversationFragment.newInstance(conversation))
                    .commit();
        }
    }

    /** The plus actions start their screens from this activity: their results go on to the conversation. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof ConversationFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
