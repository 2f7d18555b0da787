package ru.webim.android.sdk;

// Stand-in for Webim's Department: the key a chat is started with and the name it is listed by.
public interface Department {
    String getKey();

    String getName();
}
