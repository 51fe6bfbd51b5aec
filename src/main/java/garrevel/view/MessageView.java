package garrevel.view;

import base.mvp.BaseView;

public interface MessageView extends BaseView {

    void showMessage(boolean is, String message);

}
