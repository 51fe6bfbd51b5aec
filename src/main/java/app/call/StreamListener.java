/*
 * Receives completed report arrays as a ReportObserver and passes them unchanged to the client's
 * event handler through onReportsReady.
 */
package app.call;

import media.rtc.Report;
import media.rtc.ReportObserver;

public class StreamListener implements ReportObserver {
    public final PeerConnectionClient peer;

    public StreamListener(PeerConnectionClient peer) {
        this.peer = peer;
    }

    @Override
    public void onComplete(Report[] reports) {
        PeerConnectionClient.getEvents(peer).onReportsReady(reports);
    }
}
