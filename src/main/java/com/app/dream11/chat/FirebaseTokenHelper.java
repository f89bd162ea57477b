/*
 * Wraps the asynchronous Firebase token request in an Observable that emits the token once and
 * never calls onComplete, or signals an error.
 */
package com.app.dream11.chat;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Observable;

public class FirebaseTokenHelper {

  static final String TASK_CANCELLED = "TASK_CANCELLED";
  static final String TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL = "TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL";

  public static Observable<String> getToken() {
    return Observable.create(emitter ->
      FirebaseMessaging.getInstance().getToken()
          .addOnCompleteListener(task -> {
            // A successful task with a null or empty token becomes an error with
            // TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL; an unsuccessful task is left to the failure or
            // cancel listener, so this listener does nothing for it.
            if (task.isSuccessful() && task.getResult() != null && !task.getResult().isEmpty()) {
              emitter.onNext(task.getResult());
            } else if (task.isSuccessful()) {
              emitter.onError(new Exception(TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL));
            }
          })
          .addOnFailureListener(error -> emitter.onError(error))
          .addOnCanceledListener(() -> emitter.onError(new Exception(TASK_CANCELLED)))
    );
  }
}
