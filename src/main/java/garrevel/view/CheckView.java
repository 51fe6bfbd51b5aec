package garrevel.view;

import base.mvp.BaseView;

public interface CheckView extends BaseView {

    void onChecked(boolean has, boolean checked);

}
