// Stand-in for the NIM UIKit: round avatar ImageView with an optional border; avatars are loaded with Glide.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class HeadImageView extends ImageView {
    private final Path clip = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;

    public HeadImageView(Context context) {
        this(context, null);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
    }

    /** The app's default avatar (drawable nim_avatar_default), 0 when it has none. */
    private int defaultAvatar() {
        return getResources().getIdentifier("nim_avatar_default", "drawable", getContext().getPackageName());
    }

    /** Loads the picture at url; an empty url shows the default avatar. */
    public void loadAvatar(String url) {
        int placeholder = defaultAvatar();
        if (TextUtils.isEmpty(url)) {
            setImageResource(placeholder);
            return;
        }
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(this);
    }

    /** Loads the avatar of an IM account, as the user info provider gives it. */
    public void loadBuddyAvatar(String account) {
        UserInfo info = NimUIKit.getUserInfoProvider() == null ? null : NimUIKit.getUserInfoProvider().getUserInfo(account);
        loadAvatar(info == null ? null : info.getAvatar());
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
