package ru.webim.android.sdk;

// Stand-in for Webim's WebimSession.
public interface WebimSession {
    void resume();

    MessageStream getStream();

    void destroy();
}
