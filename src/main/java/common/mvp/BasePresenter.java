package common.mvp;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import app.net.client.HttpRequest;

/**
 * Base of every presenter. The screen attaches itself with attachView, which then calls init().
 * Requests posted with the presenter as tag are cancelled in onDestroy.
 */
public class BasePresenter<V> {

    public V mView;
    public RxAppCompatActivity mContext;

    public void attachView(RxAppCompatActivity context, V view) {
        this.mContext = context;
        this.mView = view;
        init();
    }

    /**
     * Hook for set-up once the view is attached.
     */
    protected void init() {
    }

    public void onDestroy() {
        HttpRequest.getInstance().cancelTag(this);
    }
}
