package ru.webim.android.sdk;

// Stand-in for Webim's Department: the key a chat is started with.
public interface Department {
    String getKey();
}
