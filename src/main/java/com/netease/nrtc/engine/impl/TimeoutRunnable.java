/*
 * Handles an ack timeout on the signalling executor. If the packet's serial is still pending, it
 * spends one retry and resends through dispatch, or logs the timeout once the retries are used up.
 */
package com.netease.nrtc.engine.impl;

import com.netease.nrtc.base.Trace;

public final class TimeoutRunnable implements Runnable {
    public final RtcSignalling signalling;
    public final RtcSignalling.SignalPacket packet;

    public TimeoutRunnable(RtcSignalling signalling, RtcSignalling.SignalPacket packet) {
        this.signalling = signalling;
        this.packet = packet;
    }

    public final void run() {
        // Removing the entry first means an ACK arriving now finds nothing, and dispatch adds a
        // new task for the resend.
        RtcSignalling.RetryTask task = signalling.pendingAcks.remove(Long.valueOf(packet.serial));
        if (task != null) {
            RtcSignalling.SignalPacket pend = task.packet;
            if (pend.retry > 0) {
                pend.retry = pend.retry - 1;
                signalling.dispatch(packet);
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            // The logged target is 0 for broadcast packets, otherwise the first peer still
            // waiting.
            stringBuilder.append("timeout -> { c:").append(packet.tag).append(", s:").append(packet.serial).append(", u:").append(packet.broadcast ? 0 : packet.peers.get(0).longValue()).append(" }");
            Trace.i("RtcSignalling", stringBuilder.toString());
        }
    }
}
