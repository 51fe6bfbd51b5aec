/*
 * Edits a rich-text introduction in an EditText while keeping richItems, a list with one
 * InputTypeBean per character of the text, aligned with it index for index, so the list can be
 * merged by the presenter and posted over EventBus on save. Typed text goes through
 * RichTextWatcher, which works on this activity through the static accessors. Image insertion,
 * content loading and restyling detach the watcher and update richItems themselves at the same
 * index. Picked images are uploaded by MediaUploadingService, and they are inserted as ImageSpans
 * only after upload events report every one finished. Existing content arrives as a sticky
 * EventBus list and is converted by the presenter on a background thread.
 */
package com.selreria.crosscountry.richtext;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.NoLineSpan;
import com.selreria.crosscountry.wiget.NormalStyleSpan;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.keyboard.KeyboardUtils;
import app.ui.display.util.ScreenUtils;
import app.yard.holder.InputTypeListHolder;
import app.comment.ImageUtils;
import app.comment.RemoteImageSpan;
import app.richtext.listener.RichTextClearListener;
import app.richtext.listener.RichTextWatcher;
import app.route.inputtype.InputTypeView;
import app.popup.menu.ArrowPopup;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: showInputText, showInputTypes, showTitle and showInputValue are
 * how presenter results reach the text and richItems.
 */
public class RichTextEditActivity extends MVPBaseActivity<RichTextEditPresenter> implements RemoteImageSpan.ImageLoadListener, InputTypeView {
    @BindView(R.id.et_rich_text)
    public EditText etRichText;
    @BindView(R.id.iv_rich_text_size)
    public ImageView ivRichTextSize;
    @BindView(R.id.iv_rich_text_color)
    public ImageView ivRichTextColor;
    @BindView(R.id.iv_rich_text_image)
    public ImageView ivRichTextImage;
    @BindView(R.id.iv_rich_text_template)
    public ImageView ivRichTextTemplate;
    @BindView(R.id.iv_rich_text_bold)
    public ImageView ivRichTextBold;
    @BindView(R.id.iv_rich_text_italic)
    public ImageView ivRichTextItalic;
    @BindView(R.id.iv_rich_text_underline)
    public ImageView ivRichTextUnderline;
    @BindView(R.id.ll_upload_container)
    public LinearLayout llUploadContainer;
    @BindView(R.id.progressbar_upload_image)
    public ProgressBar progressbarUploadImage;
    @BindView(R.id.tv_upload_image_progress)
    public TextView tvUploadImageProgress;
    @BindView(R.id.btn_cancel_upload_image)
    public Button btnCancelUploadImage;
    @BindView(R.id.iv_upload_progress_indicator)
    public ImageView ivUploadProgressIndicator;
    @BindView(R.id.tv_rich_text_length)
    public TextView tvRichTextLength;
    @BindView(R.id.iv_rich_text_clear)
    public TextView ivRichTextClear;

    /**
     * Filled from R.array.rich_text_color in onCreate; the position of an entry matches the
     * position of its swatch in the color popup.
     */
    public final List<String> colorList = new ArrayList<>();
    /**
     * Filled from R.array.rich_text_size; each position matches a child of the size popup, and
     * values are used as dip sizes.
     */
    public final List<Integer> sizeList = new ArrayList<>();
    /**
     * Color string given to Color.parseColor for every styled run, so each entry must be a format
     * that method accepts.
     */
    public String selectedColor;
    /**
     * Starts as the second entry of sizeList, so the size array needs at least two values.
     */
    public int selectedSize;
    /*记录文字真实值的列表*/
    public List<InputTypeBean> richItems = new ArrayList<>(1300);
    /**
     * Extra "type" from launch: 1 uses the venue title and YARD_TYPES templates, any other value
     * the activity title and EXERCISE_TYPES.
     */
    public int contentType;
    public int inputPosition;
    public int imageOffset = 0;
    public SpannableStringBuilder imageBuilder = new SpannableStringBuilder();
    /**
     * Style applied to new text; applySpans clears and refills it to match the spans it sets, and
     * image insertion reuses it as a scratch bean.
     */
    public InputTypeBean currentStyle = new InputTypeBean();
    /**
     * Scratch list shared by insertImages and showInputValue; each clears it before filling it.
     */
    public List<InputTypeBean> tempBeans = new ArrayList<>();
    // 选中的媒体图片列表
    public ArrayList<VideoInfo> mediaList = new ArrayList<>();
    /**
     * Recounted from richItems by countImages and removeRichItems before it is relied on.
     */
    public int imageCount = 0;
    /**
     * Request code matched in onActivityResult for results from RichTextTemplateActivity.
     */
    public static final int REQ_CODE_CHOOSE_TEMPLATE = 123;

    public TextWatcher textWatcher = new RichTextWatcher(this);

    /**
     * options: 场地介绍：1 活动介绍：2
     */
    public static void launch(Activity activity, int type) {
        // The Intent is built on the application context, while the caller activity starts it.
        Intent intent = new Intent(MyApplication.getInstance(), RichTextEditActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, int type) {
        launch(activity, type);
    }

    /**
     * Static accessors for RichTextWatcher and RichTextClearListener. imageOffset keeps the text
     * length before an edit and inputPosition the count of characters just typed.
     */
    public static int getImageOffset(RichTextEditActivity activity) {
        return activity.imageOffset;
    }

    public static void setImageOffset(RichTextEditActivity activity, int imageOffset) {
        activity.imageOffset = imageOffset;
    }

    public static int getPendingCount(RichTextEditActivity activity) {
        return activity.inputPosition;
    }

    public static void setPendingCount(RichTextEditActivity activity, int count) {
        activity.inputPosition = count;
    }

    public static List<InputTypeBean> getRichItems(RichTextEditActivity activity) {
        return activity.richItems;
    }

    public static void setImageCount(RichTextEditActivity activity, int imageCount) {
        activity.imageCount = imageCount;
    }

    public static RichTextEditPresenter getPresenter(RichTextEditActivity activity) {
        return activity.mPresenter;
    }

    public static void removeRange(RichTextEditActivity activity, int start, int end) {
        activity.removeRichItems(start, end);
    }

    public static void applyTextStyles(RichTextEditActivity activity, Editable editable, String input, int start, boolean saveChangeAll) {
        activity.applyStyles(editable, input, start, saveChangeAll);
    }

    private void insertTemplates(List<String> types) {
        // valueArray and TEMPLATE_IMAGES are indexed by type - 1, so template types start at 1.
        String[] valueArray = getResources().getStringArray(R.array.rich_text_template);
        int[] typeArray;
        if (contentType == 1) {
            typeArray = RichTextTemplateActivity.YARD_TYPES;
        } else {
            typeArray = RichTextTemplateActivity.EXERCISE_TYPES;
        }
        Editable editable = etRichText.getEditableText();
        // When text exists, the cursor moves to the end and a line break separates the templates
        // from it.
        if (editable.length() > 0) {
            etRichText.setSelection(editable.length());
            editable.append("\n");
        }
        // Templates are appended in the order of typeArray, not the order of the types list; types
        // holds each type as a decimal string, for example "2".
        for (int i = 0; i < typeArray.length; i++) {
            int type = typeArray[i];
            if (types.contains(type + "")) {
                // A single space is the placeholder that carries the template's ImageSpan.
                editable.append(" ");
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), RichTextTemplateActivity.TEMPLATE_IMAGES[type - 1]);
                editable.setSpan(new ImageSpan(this, bitmap), editable.length() - 1, editable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Unlike insertImages, the watcher stays attached here, and the placeholder's
                // entry is taken as the last element of richItems right after the space is
                // appended; it is cleared and marked with locImg and a fixed 100 by 20 size.
                InputTypeBean bean = richItems.get(richItems.size() - 1);
                bean.clear();
                bean.locImg = type + "";
                bean.imgW = 100 + "";
                bean.imgH = 20 + "";
                editable.append("\n");
                // Each template adds four characters: placeholder, line break, the template text
                // from the array, line break.
                editable.append(valueArray[type - 1]);
                editable.append("\n");
            }
        }
    }

    private void insertImages() {
        // The watcher is detached because the inserted characters get their entries through
        // richItems.addAll below, at the same index.
        etRichText.removeTextChangedListener(textWatcher);
        int count = mediaList.size();
        tempBeans.clear();
        imageBuilder.clear();
        // Bitmaps are scaled to the EditText's inner width minus a 5 pixel margin.
        int width = etRichText.getWidth() - etRichText.getPaddingLeft() - etRichText.getPaddingRight() - 5;
        Editable editable = etRichText.getEditableText();
        int editCount = etRichText.getSelectionStart();
        for (int i = 0; i < count; i++) {
            VideoInfo imgBean = mediaList.get(i);
            // Only entries with upload flag 1 are inserted; others give a toast and leave no
            // characters.
            if (imgBean.getUploadFlag() == 1) {
                Bitmap temp = ImageUtils.loadScaledBitmap(imgBean.getLocalPath(), width);
                currentStyle.clear();
                currentStyle.imgW = temp.getWidth() + "";
                currentStyle.imgH = temp.getHeight() + "";
                ImageSpan span = new ImageSpan(this, temp);
                /*图片占位的空格*/
                imageBuilder.append(" ");
                /*插入图片*/
                imageBuilder.setSpan(span, imageBuilder.length() - 1, imageBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A clone is stored because currentStyle is cleared and refilled for the next
                // image.
                currentStyle.img = imgBean.getFileName();
                currentStyle.localPath = imgBean.getLocalPath();
                InputTypeBean bean = (InputTypeBean) currentStyle.clone();
                tempBeans.add(bean);
                // Each image takes two characters, its placeholder space and a line break, with
                // two matching entries; two uploaded images give " \n \n" and four entries.
                imageBuilder.append("\n");
                InputTypeBean lineBean = new InputTypeBean();
                lineBean.title = "\n";
                tempBeans.add(lineBean);
                imageCount++;
            } else {
                AppUtils.showToast("图片上传失败");
            }
        }
        try {
            /*插入图片*/
            editable.insert(editCount, imageBuilder);
            /*保存当前输入值*/
            richItems.addAll(editCount, tempBeans);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast("图片插入失败");
        }
        etRichText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results do nothing, so no upload starts and no template is inserted.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_CODE_CHOOSE_TEMPLATE:
                List<String> types = data.getStringArrayListExtra("type");
                if (types != null && !types.isEmpty()) {
                    insertTemplates(types);
                }
                break;
            case ImageSelectorActivity.REQUEST_CODE:
                // Replaces the selected list; upload events are matched against this list by local
                // path.
                mediaList = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                etRichText.removeTextChangedListener(textWatcher);
                Editable editable = etRichText.getEditableText();
                int editCount = etRichText.getSelectionStart();
                /*内容末尾不是换行符时先插入换行*/
                if (editCount > 0) {
                    String before = editable.toString();
                    // Only the end of the whole text is checked; when it is not a line break, one
                    // is inserted at the cursor and recorded in richItems by hand, since the
                    // watcher is detached.
                    if (!before.endsWith("\n")) {
                        editable.insert(editCount, "\n");
                        showInputValue("\n", currentStyle, editCount);
                    }
                }
                currentStyle.clear();
                // Resets the finished count and the progress bar, text and indicator to zero
                // before the new batch starts.
                uploadedCount = 0;
                MediaUploadingService.startUpload(this, mediaList);
                llUploadContainer.setVisibility(View.VISIBLE);
                tvUploadImageProgress.setText(String.format("%s%%", 0));
                progressbarUploadImage.setProgress(0);
                ivUploadProgressIndicator.setPadding(0, 0, 0, 0);
                etRichText.addTextChangedListener(textWatcher);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While an upload is showing, back cancels it and hides the panel instead of leaving the
        // screen.
        if (llUploadContainer.getVisibility() == View.VISIBLE) {
            MediaUploadingService.stopUpload(this);
            llUploadContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_rich_text_edit;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 when the extra is missing.
        contentType = getIntent().getIntExtra("type", 1);
        String title;
        if (contentType == 1) {
            title = "场地介绍";
        } else {
            title = "活动介绍";
        }
        setToolBar(new NimToolBarOptions(title));
        etRichText.addTextChangedListener(textWatcher);
        String[] colors = getResources().getStringArray(R.array.rich_text_color);
        int[] size = getResources().getIntArray(R.array.rich_text_size);
        colorList.addAll(Arrays.asList(colors));
        for (int color : size) {
            sizeList.add(color);
        }
        // Initial color is the first entry.
        selectedColor = colorList.get(0);
        selectedSize = sizeList.get(1);
        // Registering also delivers any sticky List of InputTypeBean to onEvent, which fills the
        // editor with existing content.
        EventBus.getDefault().register(this);

        /*阻止上传时得点击事件*/
        llUploadContainer.setOnTouchListener((view, motionEvent) -> true);
    }


    public int uploadedCount = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaUploadEvent(VideoInfo info) {
        // Events of type 1 are ignored.
        if (info.getType() == 1) {
            return;
        }
        for (VideoInfo ti : mediaList) {
            // Matches the first entry with the same local path that is not already flagged 1, so a
            // finished upload is never overwritten.
            if (ti.getLocalPath().equals(info.getLocalPath()) && ti.getUploadFlag() != 1) {
                ti.setProgress(info.getProgress());
                ti.setUploadFlag(info.getUploadFlag());
                ti.setFileName(info.getFileName());
                ti.setThumFileName(info.getThumFileName());
                ti.setImgWidth(info.getImgWidth());
                ti.setImgHeight(info.getImgHeight());
                // Flags 1 and 2 mean finished, whether by success or failure, so only they change
                // the progress count.
                if (ti.getUploadFlag() == 1 || ti.getUploadFlag() == 2)//上传成功或失败则更新进度
                    updateUploadProgress();
                break;
            }
        }
    }

    /**
     * 更新上传进度
     */
    private void updateUploadProgress() {
        // Recounts from scratch instead of adding one, so repeated events for one file cannot push
        // the count past the list size.
        uploadedCount = 0;
        int count = mediaList.size();
        for (int i = 0; i < count; i++) {
            VideoInfo info = mediaList.get(i);
            if (info.getUploadFlag() == 1 || info.getUploadFlag() == 2) //上传成功或失败则更新进度
                uploadedCount++;
        }
        // Integer percent: 2 of 3 finished gives 66. This is reached only after a match in
        // mediaList, so count is at least 1.
        int progress = uploadedCount * 100 / count;
        progressbarUploadImage.setProgress(progress);
        tvUploadImageProgress.setText(String.format("%s%%", progress));
        // The indicator moves right by the bar's width times the percentage, and only while it
        // plus 30dp still fits inside the bar.
        int size = (int) (progressbarUploadImage.getWidth() * (progress / 100d));
        if (AppUtils.dpToPx(30.0F) + size <= progressbarUploadImage.getWidth()) {//如果进度加上图标尺寸小于progressbar的尺寸
            ivUploadProgressIndicator.setPadding(size, 0, 0, 0);
        }

        //如果上传完成数等于全部、则隐藏进度条，并显示到文本中
        if (uploadedCount == count) {
            llUploadContainer.setVisibility(View.GONE);
            insertImages();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        item.setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(List<InputTypeBean> beans) {
        // With no saved content, venue text (type 1) starts with the presenter's default
        // templates, and other types start empty.
        if (beans.isEmpty()) {
            if (contentType == 1) {
                List<String> defaultTypes = mPresenter.initTemplate(contentType);
                insertTemplates(defaultTypes);
            }
            return;
        }
        // Width for scaling images is the screen width minus the EditText padding and a 5 pixel
        // margin, not the view's own width as insertImages uses.
        int w = ScreenUtils.getScreenWidth(MyApplication.getInstance()) - etRichText.getPaddingLeft() - etRichText.getPaddingRight() - 5;
        showLoadingDialog("数据解析中");
        // Conversion runs off the main thread; results come back through showTitle, which moves to
        // the UI thread and dismisses the loading dialog.
        new Thread(() -> mPresenter.transference(beans, w)).start();

    }

    @Override
    public void onLoadResource() {
        etRichText.removeTextChangedListener(textWatcher);
        Editable editable = etRichText.getEditableText();
        // Setting the EditText's text to its own Editable makes it redraw the spans, and the
        // detached watcher does not treat it as an edit.
        etRichText.setText(editable);
        etRichText.addTextChangedListener(textWatcher);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        KeyboardUtils.hideKeyboard(etRichText);
        if (item.getItemId() == R.id.menu_save) {
            // Saving needs at least 30 characters, images and line breaks included.
            if (etRichText.getText().length() < 30) {
                AppUtils.showToast("内容长度不能小于30");
            } else {
                // The presenter merges the per-character entries, and the result is posted wrapped
                // in InputTypeListHolder before the screen closes.
                EventBus.getDefault().post(new InputTypeListHolder(mPresenter.mergeList(richItems)));
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showInputText(SpannableStringBuilder builder, InputTypeBean bean, int curEdit) {
        etRichText.removeTextChangedListener(textWatcher);
        // The builder is appended at the end of the text, while its entries are inserted at
        // curEdit, so curEdit should be the old text length.
        etRichText.getEditableText().append(builder);
        showInputValue(builder.toString(), bean, curEdit);
        etRichText.addTextChangedListener(textWatcher);
    }

    @Override
    public void setMaxLength(int length) {
        this.imageCount = length;
    }

    @Override
    public void showInputTypes(List<InputTypeBean> inputTypes) {
        // Keeps the given list itself as richItems.
        richItems = inputTypes;
    }

    @Override
    public void showTitle(SpannableStringBuilder title) {
        Editable editable = etRichText.getEditableText();
        runOnUiThread(() -> {
            etRichText.removeTextChangedListener(textWatcher);
            editable.clear();
            // Both branches append the whole title, reattach the watcher and dismiss the dialog.
            if (title.length() < 1000) {
                editable.append(title);
                etRichText.addTextChangedListener(textWatcher);
                dismissLoadingDialog();
            } else {
                int length = title.length();
                int count = length / 500;
                editable.append(title.subSequence(0, length));
                etRichText.addTextChangedListener(textWatcher);
                dismissLoadingDialog();
            }
        });
    }

    @OnClick({R.id.iv_rich_text_clear, R.id.iv_rich_text_size, R.id.iv_rich_text_color, R.id.iv_rich_text_image, R.id.iv_rich_text_template, R.id.iv_rich_text_bold, R.id.iv_rich_text_italic, R.id.iv_rich_text_underline, R.id.btn_cancel_upload_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_rich_text_clear:
                //清空按钮
                if (!TextUtils.isEmpty(etRichText.getText().toString())) {
                    // The confirm dialog appears only when there is text to clear;
                    // RichTextClearListener does the clearing.
                    new DoneRightDialog(this, "是否确认清除所有内容？", new RichTextClearListener(this)).getDialog().show();
                }
                break;
            case R.id.btn_cancel_upload_image:
                //取消上传
                MediaUploadingService.stopUpload(this);
                llUploadContainer.setVisibility(View.GONE);
                break;
            case R.id.iv_rich_text_size:
                showSizePicker();
                break;
            case R.id.iv_rich_text_color:
                showColorPicker();
                break;
            case R.id.iv_rich_text_bold:
                // Each style button toggles its selected state, which applySpans reads, and then
                // restyles any current selection.
                ivRichTextBold.setSelected(!ivRichTextBold.isSelected());
                applyStyleToSelection();
                break;
            case R.id.iv_rich_text_italic:
                ivRichTextItalic.setSelected(!ivRichTextItalic.isSelected());
                applyStyleToSelection();
                break;
            case R.id.iv_rich_text_underline:
                ivRichTextUnderline.setSelected(!ivRichTextUnderline.isSelected());
                applyStyleToSelection();
                break;
            case R.id.iv_rich_text_template:
                RichTextTemplateActivity.start(this, contentType);
                break;
            case R.id.iv_rich_text_image:
                int length = etRichText.getText().length();
                // Image picking is refused once the text reaches 4900 characters.
                if (length >= 4900) {
                    AppUtils.showToast("已达到最大可输入长度");
                    return;
                } else {
                    Editable editable = etRichText.getEditableText();
                    int curEdit = etRichText.getSelectionStart();
                    // When the cursor sits right after an image span and before a line break, it
                    // moves past the break, so new images go after the image's line.
                    if (editable.length() > 0 && curEdit <= editable.length() - 1) {
                        String next = String.valueOf(etRichText.getText().charAt(curEdit));
                        int end = curEdit;
                        boolean isBeforeImage = mPresenter.hasImageSpan(editable, curEdit - 1, end);
                        if (isBeforeImage && next.equals("\n")) {
                            etRichText.setSelection(curEdit + 1);
                        }
                    }
                    countImages();
                    // Images are capped at 20 in total and 5 per pick: 17 existing images allow 3,
                    // 10 allow 5.
                    int remainder = 20 - imageCount;
                    if (imageCount >= 20) {
                        AppUtils.showToast("最多只能选择20张图片");
                        return;
                    }
                    if (remainder >= 5) {
                        remainder = 5;
                    }
                    ImageSelectorActivity.start(this, remainder, null);
                }
                break;
        }
    }

    private void countImages() {
        int size = richItems.size();
        imageCount = 0;
        for (int i = 0; i < size; i++) {
            InputTypeBean bean = richItems.get(i);
            // Counts entries with an uploaded image name; template placeholders carry locImg and
            // are not counted.
            if (!TextUtils.isEmpty(bean.img)) {
                imageCount++;
            }
        }
    }

    private void applyStyleToSelection() {
        int start = etRichText.getSelectionStart();
        int end = etRichText.getSelectionEnd();
        // An empty selection does nothing.
        if (end <= start) return;
        Editable editable = etRichText.getEditableText();
        int startPosition = -1;
        // Splits the selection into text runs between images or templates: with an image at index
        // 2 in a selection from 0 to 5, the runs are 0 to 2 and 3 to 5. The loop expects richItems
        // to have an entry for every selected index.
        for (int i = start; i < end; i++) {
            InputTypeBean bean = richItems.get(i);
            if (startPosition == -1 && TextUtils.isEmpty(bean.img) && TextUtils.isEmpty(bean.locImg)) {
                startPosition = i;
            } else if ((!TextUtils.isEmpty(bean.img) || !TextUtils.isEmpty(bean.locImg)) && startPosition != -1) {
                applyStyles(editable, editable.subSequence(startPosition, i).toString(), startPosition, true);
                startPosition = i + 1;
            }
        }
        /*选中内容中没有文字时不处理*/
        if (startPosition == -1 || startPosition >= end) return;
        applyStyles(editable, editable.subSequence(startPosition, end).toString(), startPosition, true);
        // Collapses the selection to its end once styling succeeds.
        etRichText.setSelection(end);
    }

    /*从内容相应索引中去除文字*/
    private void removeRichItems(int start, int end) {
        int length = richItems.size();
        // end is clamped to the list size, so a range past the end removes only what exists.
        if (end > length) {
            end = length;
        }
        List<InputTypeBean> tempBeans = new ArrayList<>();
        // The image count is rebuilt from the kept entries.
        imageCount = 0;
        for (int i = 0; i < length; i++) {
            if (!(i >= start && i < end)) {
                InputTypeBean bean = richItems.get(i);
                tempBeans.add(bean);
                if (!TextUtils.isEmpty(bean.img)) {
                    imageCount++;
                }
            }
        }
        // Replaces richItems with a new list, so a reference fetched earlier through getRichItems
        // no longer reflects the content.
        richItems = tempBeans;
    }

    /**
     * 应用选中截取出来得到的文字的样式
     *
     * @param editable      spanBuilder
     * @param input         文字内容
     * @param start         起始位置
     * @param saveChangeAll 内容发生变化时是否更新
     */
    private void applyStyles(Editable editable, String input, int start, boolean saveChangeAll) {
        // Detached so adding spans does not reach the watcher.
        etRichText.removeTextChangedListener(textWatcher);
        int length = input.length();
        int space = 0;
        for (int i = 0; i < length; i++) {
            String eI = String.valueOf(input.charAt(i));
            /*分割空格*/
            if (eI.equals(" ")) {
                if (i > space) {
                    applySpans(editable, start + space, start + i);
                } else {
                    editable.setSpan(new NoLineSpan(), start + space, start + space + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                space = i + 1;
            }
        }
        if (space < length) {
            applySpans(editable, start + space, start + length);
        }
        // On restyle, existing entries with a title take the new color, size and currentStyle's
        // flags; entries with no title, such as images, are left alone. The loop expects an entry
        // for every index from start to start plus length.
        if (saveChangeAll) {
            for (int i = 0; i < length; i++) {
                InputTypeBean textBean = richItems.get(start + i);
                if (!TextUtils.isEmpty(textBean.title)) {
                    textBean.color = selectedColor;
                    textBean.font = selectedSize + "";
                    textBean.obliq = currentStyle.obliq;
                    textBean.title = String.valueOf(input.charAt(i));
                    textBean.bold = currentStyle.bold;
                    textBean.underline = currentStyle.underline;
                }
            }
        } else {
            // For new input, entries are added only when richItems is shorter than the text, so
            // text already recorded is not recorded twice.
            if (richItems.size() < editable.length()) {
                showInputValue(input, currentStyle, start);
            }
        }
        etRichText.addTextChangedListener(textWatcher);
    }

    private void applySpans(Editable editable, int start, int end) {
        // Size is in dip because of the true flag; parseColor throws on a color string it cannot
        // read.
        editable.setSpan(new AbsoluteSizeSpan(selectedSize, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editable.setSpan(new ForegroundColorSpan(Color.parseColor(selectedColor)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // currentStyle is rebuilt to match the spans set here, so style flags only become "1" for
        // toggles that are on.
        currentStyle.clear();
        currentStyle.color = selectedColor;
        currentStyle.font = selectedSize + "";
        // A normal-style span is laid over the run before bold and italic are added, following the
        // current toggles.
        editable.setSpan(new NormalStyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (ivRichTextBold.isSelected()) {
            editable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            currentStyle.bold = "1";
        }
        if (ivRichTextItalic.isSelected()) {
            editable.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            currentStyle.obliq = "1";
        }
        if (ivRichTextUnderline.isSelected()) {
            editable.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            currentStyle.underline = "1";
        } else {
            editable.setSpan(new NoLineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void showInputValue(String input, InputTypeBean bean, int start) {
        // An index past the end of the list is ignored, since entries cannot be inserted there.
        if (start > richItems.size()) return;
        /*识别换行符*/
        if (input.equals("\n")) {
            InputTypeBean lineBean = new InputTypeBean();
            lineBean.title = "\n";
            richItems.add(start, lineBean);
            return;
        }
        tempBeans.clear();
        int length = input.length();
        // Each character gets its own clone of bean with the character as title; spaces get a
        // cleared bean, so they carry no style.
        for (int i = 0; i < length; i++) {
            InputTypeBean temp = (InputTypeBean) bean.clone();
            temp.title = String.valueOf(input.charAt(i));
            if (temp.title.equals(" ")) {
                temp.clear();
                temp.title = " ";
            }
            tempBeans.add(temp);
        }
        richItems.addAll(start, tempBeans);
    }

    private void showSizePicker() {
        ArrowPopup popup = new ArrowPopup(this, 0);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_rich_text_size, null);
        popup.attachContentView(contentView);
        popup.setOffsetX(ivRichTextSize.getWidth() / 2);
        popup.setOffsetYBelow(AppUtils.dpToPx(-10.0F));
        popup.showAt(ivRichTextSize);
        LinearLayout linearLayout = contentView.findViewById(R.id.ll_rich_text_color);
        int count = linearLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = linearLayout.getChildAt(i);
            // Child i is marked when i is the index of selectedSize in sizeList, so children and
            // list entries must be in the same order.
            child.setSelected(i == sizeList.indexOf(selectedSize));
            child.setOnClickListener(v -> {
                // Choosing a new size moves the mark and updates selectedSize; the selection is
                // then restyled and the popup closed, even if the same size was chosen again.
                if (!v.isSelected()) {
                    linearLayout.getChildAt(sizeList.indexOf(selectedSize)).setSelected(false);
                    child.setSelected(true);
                    int index = linearLayout.indexOfChild(child);
                    selectedSize = sizeList.get(index);
                }
                applyStyleToSelection();
                popup.dismiss();
            });
        }
    }

    private void showColorPicker() {
        ArrowPopup popup = new ArrowPopup(this, 0);
        // Marks the popup as not needing the input method, so it can show over the keyboard.
        popup.getPopupWindow().setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_rich_text_color, null);
        popup.attachContentView(contentView);
        popup.setOffsetX(ivRichTextColor.getWidth() / 2);
        popup.setOffsetYBelow(AppUtils.dpToPx(-10.0F));
        popup.showAt(ivRichTextColor);
        LinearLayout linearLayout = contentView.findViewById(R.id.ll_rich_text_color);
        int count = linearLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = linearLayout.getChildAt(i);
            // Same matching as the size popup, using the index of selectedColor in colorList.
            child.setSelected(i == colorList.indexOf(selectedColor));
            child.setOnClickListener(v -> {
                // A new color moves the mark and updates selectedColor before the selection is
                // restyled with it.
                if (!v.isSelected()) {
                    linearLayout.getChildAt(colorList.indexOf(selectedColor)).setSelected(false);
                    child.setSelected(true);
                    int index = linearLayout.indexOfChild(child);
                    selectedColor = colorList.get(index);
                }
                applyStyleToSelection();
                popup.dismiss();
            });
        }
    }

}
