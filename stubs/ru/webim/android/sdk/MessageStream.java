/*
 * Webim's sendMessage and sendFile return the new message's id; here both return nothing.
 */
package ru.webim.android.sdk;

import java.io.FileDescriptor;
import java.util.List;

// Stand-in for Webim's MessageStream: the chat calls the app makes.
public interface MessageStream {
    void startChat();

    void startChatWithDepartmentKey(String departmentKey);

    void sendMessage(String message);

    void sendFile(FileDescriptor file, String name, String mimeType, SendFileCallback callback);

    MessageTracker newMessageTracker(MessageListener listener);

    void addDepartmentListChangeListener(DepartmentListChangeListener listener);

    interface DepartmentListChangeListener {
        void receivedDepartmentList(List<Department> departments);
    }

    interface SendFileCallback {
        void onSuccess();

        void onFailure(Exception error);
    }
}
