/*
 * Shows a rescue card action sheet with an exit row, a feedback row, and an edit row that appears
 * only when editable. show(...) stores the card details, feed id and card type and builds the
 * content; the caller still displays the dialog with the inherited no-argument show(). Edit and
 * feedback both close the sheet and then require a logged-in user, sending anyone else to the
 * login screen instead. Edit opens the card editor with the stored details and card type, and
 * feedback opens the feedback screen with the feed id. onStart expands the sheet fully, using the
 * behavior that setupBehavior found.
 */
package com.selreria.crosscountry.wiget;

import android.app.Activity;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selreria.crosscountry.bean.RescueDetailsRes;
import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.FeedbackActivity;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

public class RescueBottomDialog extends BottomSheetDialog implements View.OnClickListener {
    private Activity activity;
    private LinearLayout feedLayout, editLayout;
    private TextView exitButton;
    private int cardType;
    private boolean editable;
    private RescueDetailsRes rescueDetails;
    private BottomSheetBehavior<FrameLayout> sheetBehavior;
    private int feedId;


    public RescueBottomDialog(@NonNull Activity context) {
        super(context);
        activity = context;
    }

    /**
     * Only stores the arguments and builds the views; it does not display the dialog, so callers
     * chain the inherited show().
     */
    public RescueBottomDialog show(RescueDetailsRes rescueDetails, boolean editable, int feedId, int cardType) {
        this.rescueDetails = rescueDetails;
        this.editable = editable;
        this.feedId = feedId;
        this.cardType = cardType;
        init();
        return this;
    }

    public void init() {
        View content = LayoutInflater.from(activity).inflate(R.layout.rescue_bottom_dialog, null, false);
        setContentView(content);
        // Must run after setContentView, once the content has been placed in the sheet container
        // that setupBehavior looks for.
        setupBehavior(content);

        editLayout = content.findViewById(R.id.ll_edit);
        feedLayout = content.findViewById(R.id.ll_feed);
        exitButton = content.findViewById(R.id.tv_exit);
        if (editable) {
            editLayout.setVisibility(View.VISIBLE);
        } else {
            editLayout.setVisibility(View.GONE);
        }

        // The edit row gets a listener even when hidden, but a GONE view receives no taps.
        editLayout.setOnClickListener(this);
        feedLayout.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exit:
                dismiss();
                break;


            case R.id.ll_edit:
                dismiss();
                // Dismissing first means the sheet closes even when the user is sent to log in.
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                CreateRescueCardActivity.startForEdit(activity, rescueDetails, cardType);
                break;


            case R.id.ll_feed:
                dismiss();
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                FeedbackActivity.startForRescue(activity, feedId);
                break;

            default:
                break;
        }
    }

    /**
     * Takes the behavior from the content's parent when that parent is a FrameLayout; otherwise
     * sheetBehavior stays null and onStart skips expanding. Exceptions from
     * BottomSheetBehavior.from, such as a parent with no bottom sheet behavior, are printed and
     * swallowed.
     */
    private void setupBehavior(View view) {
        try {
            ViewParent parent = view.getParent();
            if (parent instanceof FrameLayout) {
                sheetBehavior = BottomSheetBehavior.from((FrameLayout) parent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (sheetBehavior != null) {
            // Opens the sheet fully rather than at peek height, so all rows are visible at once.
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
