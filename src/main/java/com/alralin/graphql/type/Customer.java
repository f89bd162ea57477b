/*
 * Holds a customer input object for GraphQL requests: a required id plus optional phone, email and
 * meta. Each optional field is wrapped in Input, so an unset field can be told apart from a set
 * one. marshaller() returns a writer callback that always emits id and emits each optional field
 * only when its Input is defined, so absent fields are left out of the request entirely. equals,
 * hashCode and toString cover all four fields.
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
 *  Customer input object
 */
public final class Customer implements InputType {

  private final String id;

  private final Input<String> phone;

  private final Input<String> email;

  private final Input<String> meta;

  /**
   * Every argument must be non-null, including the Input wrappers; to leave an optional field out,
   * pass Input.absent(), not null.
   */
  public Customer(String id, Input<String> phone,
      Input<String> email, Input<String> meta) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(phone, "phone");
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(meta, "meta");
    this.id = id;
    this.phone = phone;
    this.email = email;
    this.meta = meta;
  }

  /** A customer given by id alone (Kotlin's default arguments): phone, email and meta absent. */
  public Customer(String id) {
    this(id, Input.Companion.absent(), Input.Companion.absent(), Input.Companion.absent());
  }

  /**
   * Default-argument entry point: bits 2, 4 and 8 of i replace phone, email and meta with
   * Input.absent(). id has no bit because it has no default. For example, i = 6 keeps meta as
   * given and makes phone and email absent.
   */
  public Customer(String s, Input<String> input, Input<String> input1, Input<String> input2, int i,
      DefaultConstructorMarker defaultConstructorMarker) {
    this(s, ((i & 2) != 0) ? Input.Companion.absent() : input,
        ((i & 4) != 0) ? Input.Companion.absent() : input1,
        ((i & 8) != 0) ? Input.Companion.absent() : input2);
  }

  public final String getId() {
    return this.id;
  }

  public final Input<String> getPhone() {
    return this.phone;
  }

  public final Input<String> getEmail() {
    return this.email;
  }

  public final Input<String> getMeta() {
    return this.meta;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    final Customer _this = this;
    InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
    return (InputFieldMarshaller)(new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeString("id", _this.getId());
        // Only defined Inputs are written, and the value is passed on as is, with no null check.
        if (_this.getPhone().defined) {
          writer.writeString("phone", (String)_this.getPhone().value);
        }

        if (_this.getEmail().defined) {
          writer.writeString("email", (String)_this.getEmail().value);
        }

        if (_this.getMeta().defined) {
          writer.writeString("meta", (String)_this.getMeta().value);
        }

      }
    });
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Customer)) {
      return false;
    } else {
      Customer customer = (Customer)other;
      if (!Intrinsics.areEqual(this.id, customer.id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.phone, customer.phone)) {
        return false;
      } else if (!Intrinsics.areEqual(this.email, customer.email)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.meta, customer.meta);
      }
    }
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier combination in field order, relying on int overflow wrapping; id
    // comes first, so its hash ends up multiplied by 31 cubed.
    return ((this.id.hashCode() * 31 + this.phone.hashCode()) * 31 + this.email.hashCode()) * 31 + this.meta.hashCode();
  }

  @Override
  public String toString() {
    return "Customer(id=" + this.id + ", phone=" + this.phone + ", email=" + this.email + ", meta=" + this.meta + ')';
  }
}
