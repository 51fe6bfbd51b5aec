/*
 * Turns a list of InputTypeBean segments into one SpannableStringBuilder for display. Each segment
 * becomes a remote image, a bundled template image or styled text, and each image occupies a
 * single space character covered by an image span. Remote images are also recorded in videoInfos
 * and get a VideoClickSpan that forwards taps to clickListener through this builder. Each
 * RemoteImageSpan takes imageCallback as its listener, so that field should be set before
 * buildRichText. videoInfos is rebuilt on every call.
 */
package app.comment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.richtext.RichTextTemplateActivity;
import com.netease.nim.demo.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class RichTextBuilder {
    public RemoteImageSpan.ImageLoadListener imageCallback;
    public VideoClickListener clickListener;

    public List<VideoInfo> videoInfos = new ArrayList<>();

    public List<VideoInfo> getVideoInfos() {
        return videoInfos;
    }

    public void setClickListener(VideoClickListener listener) {
        clickListener = listener;
    }

    public VideoClickListener getClickListener() {
        return clickListener;
    }

    /**
     * wh is passed to each RemoteImageSpan. An empty list clears videoInfos and returns null
     * rather than an empty builder.
     */
    public SpannableStringBuilder buildRichText(List<InputTypeBean> list, int wh) {
        int pos;
        InputTypeBean in;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.clear();
        final int size = list.size();
        if (!this.videoInfos.isEmpty()) this.videoInfos.clear();
        if (size == 0) return null;
        for (int i = 0; i < size; i++) {
            pos = ssb.length();
            in = list.get(i);
            // 图片
            if (!TextUtils.isEmpty(in.img)) {
                // This space is the one character that both the image span and the click span
                // cover, from pos to pos + 1.
                ssb.append(" ");
                // 调整图片宽高（设置图片大小）

                Bitmap map = RemoteImageSpan.decodeSized(in.imgW, in.imgH);
                RemoteImageSpan span = new RemoteImageSpan(MyApplication.getInstance(), in.img, wh, map);
                span.listener = imageCallback;
                VideoInfo info = new VideoInfo();
                info.setFileName(in.img);
                videoInfos.add(info);
                VideoClickSpan videoClickSpan = new VideoClickSpan(this, info);
                ssb.setSpan(span, pos, pos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(videoClickSpan, pos, pos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                if (!TextUtils.isEmpty(in.locImg)) {
                    ssb.append(" ");
                    // locImg is a 1-based index into TEMPLATE_IMAGES, so "3" picks
                    // TEMPLATE_IMAGES[2]. A non-numeric or out-of-range value leaves the appended
                    // space in place and falls through to the text branch, which appends title
                    // after it.
                    int tempIndex = 0;
                    try {
                        tempIndex = Integer.parseInt(in.locImg);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (tempIndex > 0 && tempIndex <= RichTextTemplateActivity.TEMPLATE_IMAGES.length) {
                        Resources resources = MyApplication.getInstance().getResources();
                        Bitmap bitmap = BitmapFactory.decodeResource(resources, RichTextTemplateActivity.TEMPLATE_IMAGES[tempIndex - 1]);
                        ssb.setSpan(new ImageSpan(MyApplication.getInstance(), bitmap), pos, pos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        continue;
                    }
                }
                // 字符串
                ssb.append(in.title);
                // Line-break, backspace and tab segments are appended without any styling.
                if (in.title.equals("\n") || in.title.equals("\b") || in.title.equals("\t")) {
                    continue;
                }
                // Each style flag is on for any non-empty value except "0". font must be an
                // integer string and color a value Color.parseColor accepts, such as "#FF0000", or
                // the span calls throw.
                int end = pos + in.title.length();
                // 加粗
                if (!TextUtils.isEmpty(in.bold) && !in.bold.equals("0"))
                    applyStyle(ssb, Typeface.BOLD, pos, end);
                // 斜体
                if (!TextUtils.isEmpty(in.obliq) && !in.obliq.equals("0"))
                    applyStyle(ssb, Typeface.ITALIC, pos, end);
                // 字号
                if (!TextUtils.isEmpty(in.font) && !in.font.equals("0"))
                    applyAbsoluteSize(ssb, in.font, pos, end);
                // 下划线
                if (!TextUtils.isEmpty(in.underline) && !in.underline.equals("0"))
                    applyUnderline(ssb, pos, end);
                // 颜色
                if (!TextUtils.isEmpty(in.color)) applyColor(ssb, in.color, pos, end);
            }
        }

        return ssb;
    }

    /**
     * 字号
     */
    private void applyAbsoluteSize(SpannableStringBuilder ssb, String font, int pos, int end) {
        // The true argument makes the size device-independent, so a font of "16" renders at 16dp.
        ssb.setSpan(new AbsoluteSizeSpan(Integer.parseInt(font), true), pos, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 下划线
     */
    private void applyUnderline(SpannableStringBuilder ssb, int pos, int end) {
        ssb.setSpan(new UnderlineSpan(), pos, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 字体风格
     */
    private void applyStyle(SpannableStringBuilder ssb, int style, int pos, int end) {
        ssb.setSpan(new StyleSpan(style), pos, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置字体颜色
     */
    private void applyColor(SpannableStringBuilder ssb, String color, int pos, int end) {
        if (TextUtils.isEmpty(color)) return;
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), pos, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Receives the VideoInfo of a tapped remote image, whose file name is that segment's img
     * value.
     */
    public interface VideoClickListener {
        void onVideoClick(VideoInfo in);
    }
}
