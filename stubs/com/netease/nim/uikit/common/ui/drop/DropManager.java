// Stand-in for the NIM UIKit: drag-to-clear of unread badges. A badge pulled further than a few badge sizes
// from where the drag began is cleared: the completed listener gets the current id with explosive true.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.view.View;

public class DropManager {
    private static DropManager instance;

    private DropCover dropCover;
    private DropCover.IDropCompletedListener listener;
    private Object currentId;
    private View fakeView;
    private float startX;
    private float startY;
    private float lastX;
    private float lastY;
    private float radius;
    private boolean dragging;

    public static synchronized DropManager getInstance() {
        if (instance == null) {
            instance = new DropManager();
        }
        return instance;
    }

    public void init(Context context, DropCover cover, DropCover.IDropCompletedListener listener) {
        this.dropCover = cover;
        this.listener = listener;
    }

    public void setCurrentId(Object id) {
        currentId = id;
    }

    public void down(View fake, String text) {
        if (dropCover == null || fake == null) {
            return;
        }
        fakeView = fake;
        int[] loc = new int[2];
        fake.getLocationOnScreen(loc);
        radius = Math.max(fake.getWidth(), fake.getHeight()) / 2f;
        startX = lastX = loc[0] + fake.getWidth() / 2f;
        startY = lastY = loc[1] + fake.getHeight() / 2f;
        dragging = true;
        fake.setVisibility(View.INVISIBLE);
        dropCover.show(text, radius);
        dropCover.moveTo(startX, startY);
    }

    public void move(float x, float y) {
        if (!dragging) {
            return;
        }
        lastX = x;
        lastY = y;
        dropCover.moveTo(x, y);
    }

    public void up() {
        if (!dragging) {
            return;
        }
        dragging = false;
        dropCover.hide();
        double distance = Math.hypot(lastX - startX, lastY - startY);
        boolean explosive = distance > Math.max(radius * 4, 1);
        if (!explosive && fakeView != null) {
            fakeView.setVisibility(View.VISIBLE);
        }
        fakeView = null;
        if (listener != null) {
            listener.onCompleted(currentId, explosive);
        }
    }

    public void destroy() {
        dropCover = null;
        listener = null;
        fakeView = null;
        currentId = null;
        dragging = false;
    }
}
