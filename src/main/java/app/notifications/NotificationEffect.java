/*
 * Handles each can-order and message pair for an OrderButtonComponentImpl. When ordering is
 * allowed, it navigates to the default start screen and sets the owner's isProcessing flag. When
 * ordering is refused and the message is non-null, it shows that message as an Important
 * PriorityMessage. Both actions are skipped while isProcessing is already true.
 */
package app.notifications;

import arora.multiplatform.utils.navigation.NavigationCoordinator;
import arora.multiplatform.utils.navigation.StartScreen;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import messages.PriorityMessage;

import priorities.MessagePriority;

import sd.y_2;

public final class NotificationEffect extends yd.g_2 implements Function2 {
    /**
     * Set by create to the incoming pair; invokeSuspend reads a Boolean first value and a nullable
     * String second value.
     */
    public Object input;
    public final OrderButtonComponentImpl owner;

    public NotificationEffect(OrderButtonComponentImpl owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each call gets a fresh instance from create, so input is never shared between calls.
        NotificationEffect asynchronousActor = (NotificationEffect) create((sd.i_2) p1, (Continuation) p2);
        asynchronousActor.invokeSuspend(y_2.a);
        return y_2.a;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        NotificationEffect notificationEffect = new NotificationEffect(this.owner, completion);
        notificationEffect.input = value;
        return notificationEffect;
    }

    @Override
    public Object invokeSuspend(Object result) {
        x_2.i(result);
        sd.i_2 input = (sd.i_2) this.input;
        boolean canOrder = (Boolean) input.a;
        String message = (String) input.b;
        if (canOrder) {
            if (!this.owner.isProcessing) {
                NavigationCoordinator.INSTANCE.navigate(StartScreen.DEFAULT);
                this.owner.isProcessing = true;
            }
        } else if (!this.owner.isProcessing && message != null) {
            this.owner.showMessage(new PriorityMessage(message, MessagePriority.Important));
        }
        return y_2.a;
    }
}
