/*
 * Bottom sheet of actions for a travel post: edit and delete for one's own post, plus a complaint
 * option. setupOptions inflates the layout, shows or hides each row according to its flags, and
 * wires each row to a callback followed by dismissal. setListener must be called before the edit
 * or delete rows are tapped, because their handlers call the listener directly. The complaint row
 * casts context to Activity, so the dialog needs an Activity for that row.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.travels.ui.activity.ComplaintActivity;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

public class TravelComplainDialog extends BottomSheetDialog {

    public ShareDialog.ShareCallback listener;
    public Context context;

    public TravelComplainDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * isEdit shows or hides edit and delete together, and isComplaint controls the complaint row.
     * travelsId is used only to open the complaint screen. The method returns this so that show
     * can be chained.
     */
    public TravelComplainDialog setupOptions(int travelsId, boolean isEdit, boolean isComplaint) {
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.dialog_travel_complain, null, false);
        setContentView(view);
        View exit = view.findViewById(R.id.share_exit);
        exit.setOnClickListener(v -> dismiss());
        View editView = view.findViewById(R.id.ll_edit);
        View deleteView = view.findViewById(R.id.ll_delete);
        if (isEdit) {
            editView.setVisibility(View.VISIBLE);
            editView.setOnClickListener(v -> {
                listener.onEdit();
                dismiss();
            });
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setOnClickListener(v -> {
                // The delete row reports through the callback's onCancel method.
                listener.onCancel();
                dismiss();
            });
        } else {
            editView.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
        }
        View complaintView = view.findViewById(R.id.ll_complaint_share);
        complaintView.setVisibility(isComplaint ? View.VISIBLE : View.GONE);
        complaintView.setOnClickListener(v -> {
            // A complaint requires login. Without it, the login screen opens and the dialog closes
            // without reaching the complaint screen.
            if (!MyApplication.getInstance().isLogin()) {
                LoginActivity.start((Activity) context);
                dismiss();
                return;
            }
            ComplaintActivity.start((Activity) context, travelsId);
            dismiss();
        });
        return this;
    }

    public void setListener(ShareDialog.ShareCallback listener) {
        this.listener = listener;
    }
}
