package arch.lifecycle;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models, obtained through ViewModelProviders.
 */
public class BaseViewModel extends ViewModel {
}
