package app.yard.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.weiget.BottomSelectYardNearDialog;
import com.selreria.crosscountry.yard.weiget.BottomSelectYardNearDialog$BottomViewHolder_ViewBinding;

/**
 * Forwards clicks on the dialog's cancel and confirm buttons to onClick, which branches on the
 * clicked view.
 */
public class BottomDialogClickListener extends DebouncingOnClickListener {

    public final BottomSelectYardNearDialog$BottomViewHolder_ViewBinding binding;
    public final BottomSelectYardNearDialog.BottomViewHolder target;

    public BottomDialogClickListener(BottomSelectYardNearDialog$BottomViewHolder_ViewBinding binding, BottomSelectYardNearDialog.BottomViewHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
