package ru.webim.android.sdk;

// Stand-in for Webim's MessageListener: told of the messages a tracker follows.
public interface MessageListener {
    void messageAdded(Message before, Message message);
}
