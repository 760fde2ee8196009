package com.microsoft.signalr;

/** Stand-in for the SignalR Java client (see HubConnection): called once a connection closes. */
public interface OnClosedCallback {
    void invoke(Exception exception);
}
