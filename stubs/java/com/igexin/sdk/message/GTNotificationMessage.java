// Stand-in for the Getui push SDK (com.igexin.sdk), not served by Maven Central here.
// Only the members the app calls. No push server is reachable: messages reach the app only when a
// caller (a test) hands them to the service itself.
package com.igexin.sdk.message;

/** A notification the SDK showed; the app reads nothing from it. */
public class GTNotificationMessage {
}
