/*
 * Observer of Long emissions that keeps a presenter reference, while onNext, onCompleted and
 * onError all have empty bodies.
 */
package app.richtext.listener;

import com.selreria.crosscountry.richtext.RichTextEditPresenter;

import rx.Observer;

public class PresenterSubscriber implements Observer<Long> {
    public final RichTextEditPresenter presenter;

    public PresenterSubscriber(RichTextEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Long aLong) {
    }
}
