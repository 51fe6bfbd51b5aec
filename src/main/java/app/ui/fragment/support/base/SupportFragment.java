package app.ui.fragment.support.base;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Fragment base with the lifecycle binding (bindToLifecycle, bindUntilEvent) of RxFragment.
 */
public abstract class SupportFragment extends RxFragment {
}
