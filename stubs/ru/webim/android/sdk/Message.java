package ru.webim.android.sdk;

// Stand-in for Webim's Message: its type, text, time sent (ms), sender (name, avatar) and attachment
// (its state and file).
public interface Message {
    Type getType();

    String getText();

    long getTime();

    String getSenderName();

    String getSenderAvatarUrl();

    Attachment getAttachment();

    enum Type {
        ACTION_REQUEST,
        CONTACT_REQUEST,
        FILE_FROM_OPERATOR,
        FILE_FROM_VISITOR,
        INFO,
        KEYBOARD,
        KEYBOARD_RESPONSE,
        OPERATOR,
        OPERATOR_BUSY,
        VISITOR,
        STICKER_VISITOR
    }

    interface FileInfo {
        String getUrl();
    }

    interface Attachment {
        AttachmentState getState();

        FileInfo getFileInfo();

        enum AttachmentState {
            ERROR,
            READY,
            UPLOAD
        }
    }
}
