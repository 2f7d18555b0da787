package ru.webim.android.sdk;

import android.content.Context;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Stand-in for Webim's entry point (Webim.newSessionBuilder()...build()): a plain chat session kept in
// the app, with no chat service behind it. The visitor's messages are added to the chat and told to the
// trackers' listeners; it lists no departments, and no operator answers. Stand-in-only: sentMessages()
// gives the texts that the sessions were sent, for a run to read.
public final class Webim {
    private static final List<String> SENT = new ArrayList<>();

    private Webim() {
    }

    /** The texts sent through every session built so far, the last one last (stand-in only). */
    public static synchronized List<String> sentMessages() {
        return new ArrayList<>(SENT);
    }

    public static SessionBuilder newSessionBuilder() {
        return new SessionBuilder();
    }

    public static final class SessionBuilder {
        public SessionBuilder setContext(Context context) {
            return this;
        }

        public SessionBuilder setAccountName(String accountName) {
            return this;
        }

        public SessionBuilder setLocation(String location) {
            return this;
        }

        public WebimSession build() {
            return new PlainSession();
        }
    }

    private static final class PlainSession implements WebimSession, MessageStream {
        private final List<Message> messages = new ArrayList<>();
        private final List<MessageListener> listeners = new ArrayList<>();

        @Override public void resume() {
        }

        @Override public MessageStream getStream() {
            return this;
        }

        @Override public void destroy() {
            listeners.clear();
        }

        @Override public void startChat() {
        }

        @Override public void startChatWithDepartmentKey(String departmentKey) {
        }

        @Override public void sendMessage(String message) {
            synchronized (Webim.class) {
                SENT.add(message);
            }
            Message sent = new VisitorMessage(message, System.currentTimeMillis());
            Message before = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            messages.add(sent);
            for (MessageListener listener : new ArrayList<>(listeners)) listener.messageAdded(before, sent);
        }

        @Override public void sendFile(FileDescriptor file, String name, String mimeType, SendFileCallback callback) {
            callback.onFailure(new UnsupportedOperationException("files are not sent"));
        }

        @Override public MessageTracker newMessageTracker(MessageListener listener) {
            listeners.add(listener);
            return callback -> callback.receive(new ArrayList<>(messages));
        }

        @Override public void addDepartmentListChangeListener(DepartmentListChangeListener listener) {
            listener.receivedDepartmentList(Collections.emptyList());
        }
    }

    private static final class VisitorMessage implements Message {
        private final String text;
        private final long time;

        VisitorMessage(String text, long time) {
            this.text = text;
            this.time = time;
        }

        @Override public Type getType() {
            return Type.VISITOR;
        }

        @Override public String getText() {
            return text;
        }

        @Override public long getTime() {
            return time;
        }

        @Override public String getSenderName() {
            return "";
        }

        @Override public String getSenderAvatarUrl() {
            return null;
        }

        @Override public Attachment getAttachment() {
            return null;
        }
    }
}
