package com.microsoft.signalr;

/** Stand-in for the SignalR Java client (see HubConnection): the states the app reads. */
public enum HubConnectionState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
