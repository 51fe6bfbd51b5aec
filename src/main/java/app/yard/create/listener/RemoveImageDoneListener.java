/*
 * On confirming the delete dialog, removes the image from the step-1 presenter and then passes the
 * presenter's remaining selected videos to the create info's setIcon.
 */
package app.yard.create.listener;

import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.presenter.fragment.YardCreateStep1Presenter;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;

import app.exercise.model.DeleteConfirmEvent;

public class RemoveImageDoneListener implements DoneRightDialog.SubmitListener {
    public final YardCreateStep1Fragment fragment;
    public final DeleteConfirmEvent imageItem;

    public RemoveImageDoneListener(YardCreateStep1Fragment fragment, DeleteConfirmEvent imageItem) {
        this.fragment = fragment;
        this.imageItem = imageItem;
    }

    @Override
    public void onSubmitClick() {
        ((YardCreateStep1Presenter) YardCreateStep1Fragment.attachedPresenter(fragment)).removeImage(imageItem.image);
        // This runs after the removal, so setIcon receives the list without the deleted image.
        YardCreateStep1Fragment.createInfoOf(fragment).setIcon(((YardCreateStep1Presenter) YardCreateStep1Fragment.presenterOf(fragment)).getSelectVideoInfoList());
    }
}
