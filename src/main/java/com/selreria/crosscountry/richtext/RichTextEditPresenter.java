/*
 * Turns a list of InputTypeBean entries into one SpannableStringBuilder and passes the result to
 * the InputTypeView. Each image entry becomes a one-space placeholder that carries an ImageSpan,
 * and each text run gets spans for bold, italic, size, underline and color. The method also builds
 * a matching list of beans with one bean per text character. Local and template images are drawn
 * at once, while remote images are requested through Glide. onLoadResource counts finished loads,
 * and checkCompleted shows the shared builder again once that count matches the number requested
 * and parsing is done. mergeList works the other way, joining neighbouring similar beans back into
 * longer runs.
 */
package com.selreria.crosscountry.richtext;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.bumptech.glide.Glide;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.wiget.NoLineSpan;
import com.netease.nim.demo.MyApplication;

import common.mvp.BasePresenter;
import app.log.AppLog;

import app.comment.ImageUtils;
import app.comment.RemoteImageSpan;
import app.richtext.listener.ImageSpanTarget;
import app.richtext.listener.PresenterSubscriber;
import app.route.inputtype.InputTypeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RichTextEditPresenter extends BasePresenter<InputTypeView> implements RemoteImageSpan.ImageLoadListener {

    /**
     * One builder is reused for every call. transference clears it, and checkCompleted shows this
     * same instance again once loads finish.
     */
    public SpannableStringBuilder mTempSpannableStringBuilder = new SpannableStringBuilder();
    /**
     * mTotalCount counts remote image requests and mUploadCount counts finished loads. This class
     * never resets either counter, so both keep adding up across transference calls.
     */
    public int mTotalCount = 0;
    public int mUploadCount = 0;
    /**
     * Set only after a non-empty list has been walked to its end. Until then checkCompleted will
     * not show the builder, even if the counts already match.
     */
    public boolean isParseCompleted = false;//是否转换成功

    @Override
    public void onLoadResource() {
        mUploadCount++;
        checkCompleted();
    }

    /**
     * 转换富文本
     * @param list
     */
    public void transference(List<InputTypeBean> list,final int imgMaxWidth) {
        // The builder is cleared before the empty check, so an empty list leaves it empty and
        // returns without calling the view or setting isParseCompleted.
        mTempSpannableStringBuilder.clear();
        List<InputTypeBean> linkList = new ArrayList<>();
        int size = list.size();
        if (size == 0) return;

        // Counts local and remote image entries, but not template images, because those `continue`
        // past the increment. The total is handed to setMaxLength.
        int photoSize = 0;
        for (int i = 0; i < size; i++) {
            InputTypeBean inputType = list.get(i);
            int startPosition = mTempSpannableStringBuilder.length();
            // An image takes a single space character, and its span covers exactly [start,
            // start+1).
            if (!TextUtils.isEmpty(inputType.img)) {
                mTempSpannableStringBuilder.append(" ");
                // The local file is used only when the path is set and the file exists. Otherwise
                // the entry falls back to its remote url.
                if (!TextUtils.isEmpty(inputType.localPath) && new File(inputType.localPath).exists()) {
                    //本地图片
                    Bitmap src = BitmapFactory.decodeFile(inputType.localPath);
                    Bitmap bitmap = ImageUtils.scaleToWidth(src, imgMaxWidth,true);
                    ImageSpan imageSpan = new ImageSpan(MyApplication.getInstance(), bitmap);
                    mTempSpannableStringBuilder.setSpan(imageSpan, startPosition, startPosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {//网络图片
                    // The span for this range is attached later, through the Glide target. Each
                    // remote image raises mTotalCount, and checkCompleted compares mUploadCount
                    // against it.
                    loadUrlImg(inputType.img, startPosition,startPosition+1);
                    mTotalCount++;
                }
                linkList.add(inputType);
                photoSize++;
            } else {
                if (!TextUtils.isEmpty(inputType.locImg)) {
                    mTempSpannableStringBuilder.append(" ");
                    int index = 0;
                    try {
                        // A non-numeric value leaves index at 0, which fails the range check
                        // below.
                        index = Integer.parseInt(inputType.locImg);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Template numbers start at 1. For example, "3" maps to TEMPLATE_IMAGES[2],
                    // while "0" or "20" fall outside the 19 entries and go on to the text path.
                    if (index>0&&index<=RichTextTemplateActivity.TEMPLATE_IMAGES.length) {
                        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), RichTextTemplateActivity.TEMPLATE_IMAGES[index-1]);
                        ImageSpan imageSpan = new ImageSpan(MyApplication.getInstance(), bitmap);
                        mTempSpannableStringBuilder.setSpan(imageSpan, startPosition, startPosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        linkList.add(inputType);
                        // `continue` skips copyValues, so the template bean is added to linkList
                        // once, exactly as it came in.
                        continue;
                    }
                    //模板图片序号无效时按文字处理
                }

                mTempSpannableStringBuilder.append(inputType.title);

                // Newline, backspace and tab are appended with no span at all.
                if(inputType.title.equals("\n")
                        || inputType.title.equals("\b")
                        || inputType.title.equals("\t") ) {

                } else {

                    // For example, start 10 with title "abc" gives end 13. All spans for this run
                    // use the range [10, 13).
                    int endPosition = startPosition+inputType.title.length();
                    // A lone space gets only a NoLineSpan, with no style, size or color span.
                    if (inputType.title.equals(" ")) {
                        NoLineSpan span = new NoLineSpan();
                        mTempSpannableStringBuilder.setSpan(span, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {

                        // Each flag counts as on when it is non-empty and not "0", so "1" or any
                        // other value turns it on.
                        if (!TextUtils.isEmpty(inputType.bold)&&!inputType.bold.equals("0")) {
                            setTextStyleSpan(Typeface.BOLD, startPosition, endPosition);
                        }
                        if(!TextUtils.isEmpty(inputType.obliq)&&!inputType.obliq.equals("0")) {
                            setTextStyleSpan(Typeface.ITALIC, startPosition, endPosition);
                        }
                        if (!TextUtils.isEmpty(inputType.font)&&!inputType.font.equals("0")) {
                            setTextSizeSpan(inputType.font, startPosition, endPosition);
                        }
                        if (!TextUtils.isEmpty(inputType.underline)&&!inputType.underline.equals("0")) {
                            //下划线
                            setUnderLineSpan( startPosition, endPosition);
                        }
                        // A color span is always applied here. An empty color falls back to black
                        // inside setTextColorSpan.
                        setTextColorSpan(inputType.color, startPosition, endPosition);
                    }
                }
                // Adds one bean per character of this text to linkList, or a single bean for a
                // newline.
                copyValues(linkList, inputType);
            }
        }

        // The view is updated only after the whole list is processed. showTitle runs here once,
        // and may run again from checkCompleted when remote images finish.
        isParseCompleted = true;
        mView.setMaxLength(photoSize);
        mView.showInputTypes(linkList);
        //最后显示
        mView.showTitle(mTempSpannableStringBuilder);
    }

    /**
     * 复制一份InputType
     * @param list
     * @param type
     */
    public void copyValues(List<InputTypeBean> list, InputTypeBean type) {

        // A newline gets a fresh bean that carries only its title, so no style fields are copied.
        if (type.title.equals("\n")) {
            InputTypeBean inputTypeBean = new InputTypeBean();
            inputTypeBean.title = "\n";
            list.add(inputTypeBean);
            return;
        }

        int size = type.title.length();
        for (int i = 0; i < size; i++) {
            // Each clone keeps the source bean's style, with the title cut down to one character.
            // For example, "ab" gives two beans, "a" and "b". An empty title adds no beans.
            InputTypeBean inputTypeBean = (InputTypeBean) type.clone();
            inputTypeBean.title = String.valueOf(type.title.charAt(i));
            list.add(inputTypeBean);
        }
    }
    //////////////////////////////////设置富文本样式/////////////////////////////////////

    private void loadUrlImg(final String url, final int start, final int end) {
        // The request is made only when the view is an Activity; for any other view no load is
        // requested. It is posted to the UI thread because Glide's into(Target) must be called on
        // the main thread.
        if (mView instanceof Activity) {
            ((Activity) mView).runOnUiThread(() ->
                Glide.with(MyApplication.getInstance()).asBitmap().load(url).into(new ImageSpanTarget(RichTextEditPresenter.this, start, end))
            );
        }
    }
    //颜色
    private void setTextColorSpan(String color, int start, int end) {
           if (TextUtils.isEmpty(color)) {
            color = "#000000";
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        mTempSpannableStringBuilder.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    //字体大小
    private void setTextSizeSpan(String size, int start, int end) {

        // The value is read in dip, because the second argument is true, so "16" means 16dp. A
        // non-numeric size throws NumberFormatException.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(Integer.parseInt(size), true);
        mTempSpannableStringBuilder.setSpan(absoluteSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    //字体样式（加粗、斜体）
    private void setTextStyleSpan(int style, int start, int end) {

        StyleSpan styleSpan = new StyleSpan(style);
        mTempSpannableStringBuilder.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    //设置下划线
    private void setUnderLineSpan( int start, int end) {
        UnderlineSpan underlineSpan = new UnderlineSpan();
        mTempSpannableStringBuilder.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    //////////////////////////图片加载完成////////////////////////
    public Subscription mCompletedSubscribe;
    /**
     * Synchronized, so concurrent callbacks compare the counters one at a time.
     */
    public final synchronized void checkCompleted() {
        if (mView == null) {
            return;
        }
        // The builder is shown only when every requested remote load has been counted and
        // transference has finished its walk.
        if (mUploadCount == mTotalCount && isParseCompleted) {
            mView.showTitle(mTempSpannableStringBuilder);
        }
        // Only the first call starts the 10-second timer. After that the subscription field is
        // non-null, and this class never clears it.
        if (mCompletedSubscribe!=null){
            return;
        }
        mCompletedSubscribe = Observable
                .timer(10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new PresenterSubscriber(this));
    }

    /**
     * 判断输入框中是否包含ImageSpan
     */
    public boolean hasImageSpan(Editable editable, int start, int end){
        // getSpans returns the spans that overlap [start, end], so an image next to or inside the
        // range counts.
        ImageSpan[] spans = editable.getSpans(start, end, ImageSpan.class);
        return spans.length > 0;
    }

    /**
     * 初始化模板列表
     * @param type
     * @return
     */
    public List<String> initTemplate(int type) {
        List<String> templates = new ArrayList<>();
        // Type 1 gives "1" to "5" from YARD_TYPES. Any other type gives "0" to "14".
        if (type == 1) {
            for (int i=0;i<RichTextTemplateActivity.YARD_TYPES.length;i++) {
                templates.add(""+RichTextTemplateActivity.YARD_TYPES[i]);
            }
        } else {
            for (int i=0;i<15;i++) {
                templates.add(""+i);
            }
        }
        return templates;
    }

    /**
     * Joins neighbouring beans that pass similarTo into one bean whose title is their titles
     * joined. The beans in the input list are changed in place. For example, with "a" and "b"
     * similar and "c" not, the result is ["ab", "c"].
     */
    public List<InputTypeBean> mergeList(List<InputTypeBean> list) {

        List<InputTypeBean> tempList = new ArrayList<>();
        int size = list.size();
        for (int i=0;i<size;i++) {
            InputTypeBean temp = list.get(i);

            // The last bean is added as it is, and that return ends the method for every non-empty
            // list.
            if (i==size-1) {
                tempList.add(temp);
                return tempList;
            }


            // A newline right after or right before an image is reset and kept as its own entry,
            // never merged.
            if (!TextUtils.isEmpty(temp.title)&&temp.title.equals("\n")) {

                if (i-1>=0&&list.get(i-1).isImg()) {
                    temp.reset();
                    tempList.add(temp);
                    continue;
                }


                if (i+1<size&&list.get(i+1).isImg()) {
                    temp.reset();
                    tempList.add(temp);
                    continue;
                }
            }


            // Scans forward from i, adding each following similar bean into temp until a bean that
            // is not similar is found.
            for (int j=i+1;j<size;j++) {
                InputTypeBean next = list.get(j);
                if (!temp.similarTo(next)) {
                    tempList.add(temp);
                    // Setting i to j-1 lets the outer i++ resume at j, the first bean that was not
                    // similar.
                    i = j-1;
                    break;
                }


                if (!TextUtils.isEmpty(next.title)&&next.title.equals("\n")) {
                    // A newline that comes just before an image ends the current run. That newline
                    // is reset and kept on its own, and i = j moves past it.
                    if (j+1<size&&list.get(j+1).isImg()) {
                        tempList.add(temp);
                        next.reset();
                        tempList.add(next);
                        i = j;
                        break;
                    }
                }


                // When the run so far is a newline, it is put in front of the next bean, and that
                // next bean becomes the run. This keeps the next bean's style instead of the
                // newline's.
                if (temp.title.equals("\n")) {
                    next.title = temp.title+next.title;
                    temp = next;
                } else {
                    // Empty bold, underline and obliq values on a merged run are set to "0", so
                    // they are explicit off values.
                    temp.title = temp.title+next.title;
                    if (TextUtils.isEmpty(temp.bold)) {
                        temp.bold = "0";
                    }
                    if (TextUtils.isEmpty(temp.underline)) {
                        temp.underline = "0";
                    }
                    if (TextUtils.isEmpty(temp.obliq)) {
                        temp.obliq = "0";
                    }
                }

                // Reaching the last bean inside the scan adds the run and returns, so the outer
                // loop never sees that bean again.
                if (j==size-1) {
                    tempList.add(temp);
                    return tempList;
                }
            }
        }
        // Reached only when the list is empty, because every non-empty list returns from inside
        // the loop.
        AppLog.e(Arrays.toString(tempList.toArray()));
        return tempList;
    }
}
