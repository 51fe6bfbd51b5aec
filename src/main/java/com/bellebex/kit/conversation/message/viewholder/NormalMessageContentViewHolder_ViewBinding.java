/*
 * Binds the sender, status and selection views of a normal message holder on top of the base
 * time-view binding, and sends the error layout's clicks to RetryClickListener. The image binding
 * calls this constructor first. Here unbind nulls the holder fields, detaches the retry listener,
 * then calls the base unbind.
 */
package com.bellebex.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bellebex.kit.R;
import com.bellebex.kit.widget.RadiusImageView;

import app.chat.kit.conversation.message.viewholder.RetryClickListener;

public class NormalMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {
    public NormalMessageContentViewHolder target2;

    /**
     * Holds the error layout separately so unbind can remove its click listener after the holder
     * field is nulled.
     */
    public View errorView;

    @UiThread
    public NormalMessageContentViewHolder_ViewBinding(NormalMessageContentViewHolder target2,
        View source) {
        super(target2, source);

        this.target2 = target2;

        View view;
        target2.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", RadiusImageView.class);
        // findRequiredView throws if the layout lacks this id. The description string names the
        // field and the onRetryClick method for that error message.
        view = Utils.findRequiredView(source, R.id.errorLinearLayout, "field 'errorLinearLayout' and method 'onRetryClick'");
        target2.errorLinearLayout = Utils.castView(view, R.id.errorLinearLayout, "field 'errorLinearLayout'", LinearLayout.class);
        errorView = view;
        view.setOnClickListener(new RetryClickListener(this, target2));
        target2.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target2.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target2.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        // Optional lookup: if a layout has no receiptImageView, the field is left null instead of
        // the lookup failing, so this field can be null.
        target2.receiptImageView = Utils.findOptionalViewAsType(source, R.id.receiptImageView, "field 'receiptImageView'", TextView.class);
    }

    @Override
    public void unbind() {
        NormalMessageContentViewHolder target2 = this.target2;
        if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;

        target2.portraitImageView = null;
        target2.errorLinearLayout = null;
        target2.nameTextView = null;
        target2.progressBar = null;
        target2.checkBox = null;
        target2.receiptImageView = null;

        errorView.setOnClickListener(null);
        errorView = null;

        super.unbind();
    }
}
