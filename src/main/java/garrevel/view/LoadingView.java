package garrevel.view;

import base.mvp.BaseView;

public interface LoadingView extends BaseView {

    void setLoading(boolean loading);
}
