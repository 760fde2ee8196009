// Stand-in for the Getui push SDK (com.igexin.sdk), not served by Maven Central here.
// Only the members the app calls. No push server is reachable: messages reach the app only when a
// caller (a test) hands them to the service itself.
package com.igexin.sdk.message;

/** The result of an SDK command; the app reads nothing from it. */
public class GTCmdMessage {
}
