package app.yard.view.callback;

/**
 * View of yard-creation step one (the media grid of VideoInfoCallback).
 */
public interface VideoInfoListener extends VideoInfoCallback {
}
