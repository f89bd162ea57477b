/*
 * Pairs a capability test on sender and message type with a handler that processes the message's
 * extras Bundle, both returning a boolean.
 */
package o;

import android.content.Context;
import android.os.Bundle;

public interface MessageHandler {

    boolean canHandle(Context context,
                      String from,
                      String messageType);

    boolean handle(Context context,
                   Bundle extras,
                   String messageType);

}
