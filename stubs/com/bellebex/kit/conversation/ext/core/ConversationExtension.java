// Stand-in for the Wildfire chat UI kit's ConversationExtension (the app's renamed kit, com.bellebex.kit):
// the "+" panel of a conversation's input. It binds each registered plus action to the screen and the
// conversation, shows it by icon and title, calls its ActionMenuItem method with (View, Conversation) on
// a tap (a choice of titles when it has several), and hands screen results on to the actions.
package com.bellebex.kit.conversation.ext.core;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat.kit.annotation.ActionMenuItem;
import app.chat.kit.conversation.plus.action.PlusAction;

import cn.wildfirechat.model.Conversation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ConversationExtension {

    private final FragmentActivity activity;
    private final ViewGroup container;
    private Conversation conversation;
    private List<PlusAction> exts = new ArrayList<>();

    public ConversationExtension(FragmentActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void bind(Conversation conversation) {
        this.conversation = conversation;
        exts = ConversationExtManager.getInstance().getConversationExts(conversation);
        container.removeAllViews();
        for (PlusAction ext : exts) {
            ext.onBind(activity, conversation);
            container.addView(entry(ext));
        }
    }

    public boolean isEmpty() {
        return exts.isEmpty();
    }

    private View entry(PlusAction ext) {
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout item = new LinearLayout(activity);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(activity);
        icon.setImageResource(ext.getIconResId());
        item.addView(icon);
        TextView title = new TextView(activity);
        title.setText(ext.getTitle(activity));
        item.addView(title);
        item.setOnClickListener(v -> onClick(ext, v));
        return item;
    }

    private void onClick(PlusAction ext, View view) {
        List<Method> methods = new ArrayList<>();
        for (Method method : ext.getClass().getMethods()) {
            if (method.isAnnotationPresent(ActionMenuItem.class)) {
                methods.add(method);
            }
        }
        if (methods.size() == 1) {
            invoke(ext, methods.get(0), view);
        } else if (methods.size() > 1) {
            methods.sort(Comparator.comparing(Method::getName));
            String[] titles = new String[methods.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = methods.get(i).getAnnotation(ActionMenuItem.class).title();
            }
            new AlertDialog.Builder(activity)
                    .setItems(titles, (dialog, which) -> invoke(ext, methods.get(which), view))
                    .show();
        }
    }

    private void invoke(PlusAction ext, Method method, View view) {
        try {
            method.invoke(ext, view, conversation);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (PlusAction ext : exts) {
            ext.onActivityResult(requestCode, resultCode, data);
        }
    }
}
