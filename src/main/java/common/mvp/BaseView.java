package common.mvp;

/**
 * Marker of the views that presenters talk to.
 */
public interface BaseView {
}
