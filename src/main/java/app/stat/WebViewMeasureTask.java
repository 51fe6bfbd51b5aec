package app.stat;

import android.webkit.WebView;

/**
 * 获取WebView的内容高度和缩放比例，并通知等待线程。
 */
public class WebViewMeasureTask implements Runnable {

    public final PageTracker tracker;
    public final WebView webView;

    /**
     * 构造WebView测量任务实例。
     *
     * @param tracker 所属的页面追踪器
     * @param webView 要测量的WebView
     */
    public WebViewMeasureTask(PageTracker tracker, WebView webView) {
        this.tracker = tracker;
        this.webView = webView;
    }

    @Override
    public void run() {
        // Both values are written under the lock before notifyAll, so a thread waiting on that
        // lock reads a consistent pair once woken.
        synchronized (PageTracker.getLock(tracker)) {
            PageTracker.setContentHeight(tracker, webView.getContentHeight());
            PageTracker.setScale(tracker, webView.getScale());
            PageTracker.getLock(tracker).notifyAll();
        }
    }
}
