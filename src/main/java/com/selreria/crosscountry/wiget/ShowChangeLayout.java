package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Overlay shown over the video while a gesture changes the position, volume or brightness: an
 * icon, the "current / total" time (seeking only) and a bar. It hides itself a second after the
 * last show().
 */
public class ShowChangeLayout extends LinearLayout {

    public ImageView iconView;
    public TextView timerView;
    public ProgressBar progressBar;
    public final Runnable hideRunnable = () -> setVisibility(GONE);

    public ShowChangeLayout(Context context) {
        this(context, null);
    }

    public ShowChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(Color.parseColor("#99000000"));
        iconView = new ImageView(context);
        addView(iconView);
        timerView = new TextView(context);
        timerView.setTextColor(Color.WHITE);
        addView(timerView);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressBar, new LayoutParams((int) (120 * getResources().getDisplayMetrics().density),
                LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setImageResource(int resId) {
        iconView.setImageResource(resId);
    }

    public void setVideoCurrentTimer(String current, String total) {
        timerView.setText(String.format("%s / %s", current, total));
    }

    public void setProgress(int progress, int max) {
        progressBar.setMax(max);
        progressBar.setProgress(progress);
    }

    public void show(boolean showTimer) {
        timerView.setVisibility(showTimer ? VISIBLE : GONE);
        setVisibility(VISIBLE);
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 1000);
    }
}
