package ru.webim.android.sdk;

// Stand-in for Webim's Message: its type and attachment state names.
public interface Message {
    Type getType();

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

    interface Attachment {
        AttachmentState getState();

        enum AttachmentState {
            ERROR,
            READY,
            UPLOAD
        }
    }
}
