package com.microsoft.signalr;

/** Stand-in for the SignalR Java client (see HubConnection): a handler of one argument. */
public interface Action1<T1> {
    void invoke(T1 param1);
}
