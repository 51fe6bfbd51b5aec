/*
 * Confirm action for the delete-image dialog: it removes the picture at the listener's stored
 * position from the upload adapter's list and refreshes that adapter.
 */
package app.ui.adapter;

import com.selreria.crosscountry.wiget.DoneRightDialog;

public class DeleteImageCallback implements DoneRightDialog.SubmitListener {

    private final ImageDeleteClickListener owner;

    public DeleteImageCallback(ImageDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSubmitClick() {
        this.owner.adapter.pictures.remove(owner.position);
        this.owner.adapter.notifyDataSetChanged();
    }
    
}
