/*
 * Binds the rich-text editor's views onto a RichTextEditActivity and later releases them. The
 * constructor looks up fifteen views under one root view and stores them in the activity's fields.
 * Nine of these views also get a click listener, and each listener is built from this binding and
 * the activity. The binding keeps its own reference to each of those nine views, so unbind can
 * detach their listeners after the activity's fields have been set to null.
 */
package com.selreria.crosscountry.richtext;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.richtext.listener.RichTextClickListener8;
import app.richtext.listener.RichTextClickListener5;
import app.richtext.listener.RichTextClickListener4;
import app.richtext.listener.RichTextClickListener7;
import app.richtext.listener.RichTextClickListener1;
import app.richtext.listener.RichTextClickListener6;
import app.richtext.listener.RichTextClickListener9;
import app.richtext.listener.RichTextClickListener3;
import app.richtext.listener.RichTextClickListener2;

public class RichTextEditActivity_ViewBinding implements Unbinder {

  /**
   * Set until unbind runs; a null value marks the bindings as cleared, so a second unbind call
   * throws instead of touching views again.
   */
  public RichTextEditActivity target;
  /**
   * These nine fields keep the clickable views apart from the target's fields, so unbind can still
   * reach each view to remove its listener after the target fields are nulled.
   */
  public View viewTemplate;
  public View viewImage;
  public View viewColor;
  public View viewSize;
  public View viewBold;
  public View viewItalic;
  public View viewUnderline;
  public View viewClear;
  public View viewCancelUpload;

  @UiThread
  public RichTextEditActivity_ViewBinding(RichTextEditActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched. Call it
    // only after the content view is set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichTextEditActivity_ViewBinding(final RichTextEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the root or
    // the view has another type. The quoted description only appears in that error message.
    target.etRichText = Utils.findRequiredViewAsType(source, R.id.et_rich_text, "field 'etRichText'", EditText.class);
    target.tvRichTextLength = Utils.findRequiredViewAsType(source, R.id.tv_rich_text_length, "field 'tvRichTextLength'", TextView.class);
    // Clickable views take two steps, a lookup and then castView, because the untyped view is also
    // kept in a binding field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_rich_text_template, "field 'ivRichTextTemplate' and method 'onViewClicked'");
    target.ivRichTextTemplate = Utils.castView(view, R.id.iv_rich_text_template, "field 'ivRichTextTemplate'", ImageView.class);
    viewTemplate = view;
    // The code here decides which listener class goes with which view, not the class numbers: the
    // template icon gets 8, image 5, color 4, size 7, bold 1, italic 6, underline 9, clear 3 and
    // cancel-upload 2.
    view.setOnClickListener(new RichTextClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.iv_rich_text_image, "field 'ivRichTextImage' and method 'onViewClicked'");
    target.ivRichTextImage = Utils.castView(view, R.id.iv_rich_text_image, "field 'ivRichTextImage'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new RichTextClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.iv_rich_text_color, "field 'ivRichTextColor' and method 'onViewClicked'");
    target.ivRichTextColor = Utils.castView(view, R.id.iv_rich_text_color, "field 'ivRichTextColor'", ImageView.class);
    viewColor = view;
    view.setOnClickListener(new RichTextClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.iv_rich_text_size, "field 'ivRichTextSize' and method 'onViewClicked'");
    target.ivRichTextSize = Utils.castView(view, R.id.iv_rich_text_size, "field 'ivRichTextSize'", ImageView.class);
    viewSize = view;
    view.setOnClickListener(new RichTextClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.iv_rich_text_bold, "field 'ivRichTextBold' and method 'onViewClicked'");
    target.ivRichTextBold = Utils.castView(view, R.id.iv_rich_text_bold, "field 'ivRichTextBold'", ImageView.class);
    viewBold = view;
    view.setOnClickListener(new RichTextClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.iv_rich_text_italic, "field 'ivRichTextItalic' and method 'onViewClicked'");
    target.ivRichTextItalic = Utils.castView(view, R.id.iv_rich_text_italic, "field 'ivRichTextItalic'", ImageView.class);
    viewItalic = view;
    view.setOnClickListener(new RichTextClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.iv_rich_text_underline, "field 'ivRichTextUnderline' and method 'onViewClicked'");
    target.ivRichTextUnderline = Utils.castView(view, R.id.iv_rich_text_underline, "field 'ivRichTextUnderline'", ImageView.class);
    viewUnderline = view;
    view.setOnClickListener(new RichTextClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.iv_rich_text_clear, "field 'ivRichTextClear' and method 'onViewClicked'");
    // Despite its prefix, the clear control is cast to TextView, so the layout view with this id
    // must be a TextView or castView throws.
    target.ivRichTextClear = Utils.castView(view, R.id.iv_rich_text_clear, "field 'ivRichTextClear'", TextView.class);
    viewClear = view;
    view.setOnClickListener(new RichTextClickListener3(this, target));
    // The upload-progress views are bound as fields only and get no listener.
    target.tvUploadImageProgress = Utils.findRequiredViewAsType(source, R.id.tv_upload_image_progress, "field 'tvUploadImageProgress'", TextView.class);
    target.ivUploadProgressIndicator = Utils.findRequiredViewAsType(source, R.id.iv_upload_progress_indicator, "field 'ivUploadProgressIndicator'", ImageView.class);
    target.progressbarUploadImage = Utils.findRequiredViewAsType(source, R.id.progressbar_upload_image, "field 'progressbarUploadImage'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_upload_image, "field 'btnCancelUploadImage' and method 'onViewClicked'");
    target.btnCancelUploadImage = Utils.castView(view, R.id.btn_cancel_upload_image, "field 'btnCancelUploadImage'", Button.class);
    viewCancelUpload = view;
    view.setOnClickListener(new RichTextClickListener2(this, target));
    target.llUploadContainer = Utils.findRequiredViewAsType(source, R.id.ll_upload_container, "field 'llUploadContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTextEditActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the activity drop its references to the views. Code that
    // reads these fields after unbind will see null.
    target.etRichText = null;
    target.tvRichTextLength = null;
    target.ivRichTextTemplate = null;
    target.ivRichTextImage = null;
    target.ivRichTextColor = null;
    target.ivRichTextSize = null;
    target.ivRichTextBold = null;
    target.ivRichTextItalic = null;
    target.ivRichTextUnderline = null;
    target.ivRichTextClear = null;
    target.tvUploadImageProgress = null;
    target.ivUploadProgressIndicator = null;
    target.progressbarUploadImage = null;
    target.btnCancelUploadImage = null;
    target.llUploadContainer = null;

    // Setting each listener to null drops the view's reference to the listener, and that listener
    // holds this binding and the old target. The view field is then cleared as well.
    viewTemplate.setOnClickListener(null);
    viewTemplate = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewColor.setOnClickListener(null);
    viewColor = null;
    viewSize.setOnClickListener(null);
    viewSize = null;
    viewBold.setOnClickListener(null);
    viewBold = null;
    viewItalic.setOnClickListener(null);
    viewItalic = null;
    viewUnderline.setOnClickListener(null);
    viewUnderline = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewCancelUpload.setOnClickListener(null);
    viewCancelUpload = null;
  }
}
