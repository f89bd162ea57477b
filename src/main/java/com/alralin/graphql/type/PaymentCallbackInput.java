/*
 * Groups three optional callback strings, failure, success and webhook, into a GraphQL input
 * object. Each is wrapped in Input, so an unset callback can be left out. marshaller() returns a
 * callback that writes each field only when its Input is defined, so an object built with the
 * no-argument constructor writes nothing at all. Equality, hashing and toString treat all three
 * Inputs as values.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import kotlin.jvm.internal.Intrinsics;

/**
 *  Payment callback input object
 */
public final class PaymentCallbackInput implements InputType {

  private final Input<String> failure;

  private final Input<String> success;

  private final Input<String> webhook;

  /**
   * Nulls are rejected for the wrappers themselves; pass Input.absent() to leave a callback out.
   */
  public PaymentCallbackInput(Input<String> failure, Input<String> success,
      Input<String> webhook) {
    Intrinsics.checkNotNullParameter(failure, "failure");
    Intrinsics.checkNotNullParameter(success, "success");
    Intrinsics.checkNotNullParameter(webhook, "webhook");
    this.failure = failure;
    this.success = success;
    this.webhook = webhook;
  }

  /**
   * Bits 1, 2 and 4 of i select failure, success and webhook for Input.absent(); for example, i =
   * 5 keeps only success as given.
   */
  public PaymentCallbackInput(Input<String> input, Input<String> input1, Input<String> input2,
      int i, DefaultConstructorMarker defaultConstructorMarker) {
    this(((i & 1) != 0) ? Input.Companion.absent() : input,
        ((i & 2) != 0) ? Input.Companion.absent() : input1,
        ((i & 4) != 0) ? Input.Companion.absent() : input2);
  }

  public final Input<String> getFailure() {
    return this.failure;
  }

  public final Input<String> getSuccess() {
    return this.success;
  }

  public final Input<String> getWebhook() {
    return this.webhook;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    final PaymentCallbackInput _this = this;
    InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
    return (InputFieldMarshaller)(new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Each callback is written independently, in the order failure, success, webhook, and its
        // value is passed on without a null check.
        if (_this.getFailure().defined) {
          writer.writeString("failure", (String)_this.getFailure().value);
        }

        if (_this.getSuccess().defined) {
          writer.writeString("success", (String)_this.getSuccess().value);
        }

        if (_this.getWebhook().defined) {
          writer.writeString("webhook", (String)_this.getWebhook().value);
        }

      }
    });
  }

  /**
   * Passes mask 7 (1 | 2 | 4), so all three fields become absent and the null arguments are never
   * checked.
   */
  public PaymentCallbackInput() {
    this(null, null, null, 7, null);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PaymentCallbackInput)) {
      return false;
    } else {
      PaymentCallbackInput input = (PaymentCallbackInput)other;
      if (!Intrinsics.areEqual(this.failure, input.failure)) {
        return false;
      } else if (!Intrinsics.areEqual(this.success, input.success)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.webhook, input.webhook);
      }
    }
  }

  @Override
  public int hashCode() {
    // Folds the three Inputs as (failure*31 + success)*31 + webhook, with int overflow wrapping.
    return (this.failure.hashCode() * 31 + this.success.hashCode()) * 31 + this.webhook.hashCode();
  }

  @Override
  public String toString() {
    return "PaymentCallbackInput(failure=" + this.failure + ", success=" + this.success + ", webhook=" + this.webhook + ')';
  }
}
