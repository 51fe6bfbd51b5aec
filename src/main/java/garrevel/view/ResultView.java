package garrevel.view;

import base.mvp.BaseView;

public interface ResultView extends BaseView {

    void onResult(boolean has);

}
