/*
 * Confirm handler for a no-title dialog: on submit it asks the draft fragment's presenter to
 * delete the action draft at the position captured when the listener was built.
 */
package user.profile;

import com.selreria.crosscountry.user.ui.fragment.MyDraftFragment;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

public class DraftActionDeleteListener implements NoTitleDialog.SubmitListener{

    public final MyDraftFragment fragment;
    public final int position;
    public DraftActionDeleteListener(MyDraftFragment fragment, int position){
        this.fragment = fragment;
        this.position = position;
    }
    @Override
    public void onSubmitClick() {
        MyDraftFragment.presenterOf(fragment).deleteAction(position);
    }
}
