/*
 * Holds customer details sent as a GraphQL input object: the same fields as the customer input
 * plus a required vpa string alongside the required id. marshaller() returns a callback that
 * writes id, then each optional phone, email and meta only when its Input is defined, then vpa.
 * The two required strings therefore always appear and unset optionals are omitted. Equality and
 * hashing take in all five fields.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import kotlin.jvm.internal.Intrinsics;

/**
 *  CustomerInfo input object
 */
public final class CustomerInfo implements InputType {

  private final String id;

  private final Input<String> phone;

  private final Input<String> email;

  private final Input<String> meta;

  private final String vpa;

  /**
   * There is no constructor here that fills in absent optionals, so callers must pass
   * Input.absent() themselves for any field to be left out; null for any argument is rejected.
   */
  public CustomerInfo(String id, Input<String> phone,
      Input<String> email, Input<String> meta, String vpa) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(phone, "phone");
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(meta, "meta");
    Intrinsics.checkNotNullParameter(vpa, "vpa");
    this.id = id;
    this.phone = phone;
    this.email = email;
    this.meta = meta;
    this.vpa = vpa;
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

  public final String getVpa() {
    return this.vpa;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    final CustomerInfo _this = this;
    InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
    return (InputFieldMarshaller)(new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeString("id", _this.getId());
        if (_this.getPhone().defined) {
          writer.writeString("phone", (String)_this.getPhone().value);
        }

        if (_this.getEmail().defined) {
          writer.writeString("email", (String)_this.getEmail().value);
        }

        if (_this.getMeta().defined) {
          writer.writeString("meta", (String)_this.getMeta().value);
        }

        // Written unconditionally, after the optional fields, since vpa is a plain String rather
        // than an Input.
        writer.writeString("vpa", _this.getVpa());
      }
    });
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CustomerInfo)) {
      return false;
    } else {
      CustomerInfo info = (CustomerInfo)other;
      if (!Intrinsics.areEqual(this.id, info.id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.phone, info.phone)) {
        return false;
      } else if (!Intrinsics.areEqual(this.email, info.email)) {
        return false;
      } else if (!Intrinsics.areEqual(this.meta, info.meta)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.vpa, info.vpa);
      }
    }
  }

  @Override
  public int hashCode() {
    // The five fields fold as (((id*31 + phone)*31 + email)*31 + meta)*31 + vpa, with int overflow
    // wrapping silently.
    return (((this.id.hashCode() * 31 + this.phone.hashCode()) * 31 + this.email.hashCode()) * 31 + this.meta.hashCode()) * 31 + this.vpa.hashCode();
  }

  @Override
  public String toString() {
    return "CustomerInfo(id=" + this.id + ", phone=" + this.phone + ", email=" + this.email + ", meta=" + this.meta + ", vpa=" + this.vpa + ')';
  }
}
