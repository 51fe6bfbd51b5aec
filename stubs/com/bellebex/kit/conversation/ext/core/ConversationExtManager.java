// Stand-in for the Wildfire chat UI kit's ConversationExtManager (the app's renamed kit, com.bellebex.kit):
// the classes of the plus actions that the conversation input's "+" panel offers, in the order registered.
package com.bellebex.kit.conversation.ext.core;

import android.util.Log;

import app.chat.kit.conversation.plus.action.PlusAction;

import cn.wildfirechat.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationExtManager {

    private static final ConversationExtManager INSTANCE = new ConversationExtManager();

    private final List<Class<? extends PlusAction>> extClasses = new ArrayList<>();

    public static ConversationExtManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerExt(Class<? extends PlusAction> clazz) {
        if (!extClasses.contains(clazz)) {
            extClasses.add(clazz);
        }
    }

    public synchronized void unregisterExt(Class<? extends PlusAction> clazz) {
        extClasses.remove(clazz);
    }

    /** A new instance of each registered action, for one conversation screen. */
    public synchronized List<PlusAction> getConversationExts(Conversation conversation) {
        List<PlusAction> exts = new ArrayList<>();
        for (Class<? extends PlusAction> clazz : extClasses) {
            try {
                exts.add(clazz.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                Log.e("ConversationExtManager", "cannot create " + clazz.getName(), e);
            }
        }
        return exts;
    }
}
