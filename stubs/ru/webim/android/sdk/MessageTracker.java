/*
 * Only getAllMessages is here; Webim's tracker also fetches messages in pages.
 */
package ru.webim.android.sdk;

import java.util.List;

// Stand-in for Webim's MessageTracker.
public interface MessageTracker {
    void getAllMessages(GetMessagesCallback callback);

    interface GetMessagesCallback {
        void receive(List<? extends Message> messages);
    }
}
