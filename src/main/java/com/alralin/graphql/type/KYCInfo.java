/*
 * Carries KYC details as a GraphQL input object: optional latitude and longitude as Input<Double>,
 * and a required first name, last name, dob and PAN number as plain strings. marshaller() returns
 * a callback that writes each coordinate only when defined, then writes the four required strings
 * unconditionally. A second constructor takes a bit mask that sets the coordinates to absent.
 * equals, hashCode and toString cover all six fields.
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
 *  KYC information objects
 */
public final class KYCInfo implements InputType {

  private final Input<Double> lat;

  /**
   * Named long_ because long is a Java keyword; it is sent under the key "long", while toString
   * still shows long_.
   */
  private final Input<Double> long_;

  private final String firstName;

  private final String lastName;

  private final String dob;

  private final String panNumber;

  /**
   * All six arguments must be non-null; dob and panNumber are taken as free-form strings with no
   * format check here.
   */
  public KYCInfo(Input<Double> lat, Input<Double> long_,
      String firstName, String lastName, String dob,
      String panNumber) {
    Intrinsics.checkNotNullParameter(lat, "lat");
    Intrinsics.checkNotNullParameter(long_, "long_");
    Intrinsics.checkNotNullParameter(firstName, "firstName");
    Intrinsics.checkNotNullParameter(lastName, "lastName");
    Intrinsics.checkNotNullParameter(dob, "dob");
    Intrinsics.checkNotNullParameter(panNumber, "panNumber");
    this.lat = lat;
    this.long_ = long_;
    this.firstName = firstName;
    this.lastName = lastName;
    this.dob = dob;
    this.panNumber = panNumber;
  }

  /**
   * Bit 1 of i makes lat absent and bit 2 makes long_ absent; the four strings have no defaults.
   * With i = 3, both coordinates become Input.absent() whatever input and input1 hold, so those
   * two may be passed as null.
   */
  public KYCInfo(Input<Double> input, Input<Double> input1, String s, String s1, String s2,
      String s3, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this(((i & 1) != 0) ? Input.Companion.absent() : input,
        ((i & 2) != 0) ? Input.Companion.absent() : input1, s, s1, s2, s3);
  }

  public final Input<Double> getLat() {
    return this.lat;
  }

  public final Input<Double> getLong_() {
    return this.long_;
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final String getLastName() {
    return this.lastName;
  }

  public final String getDob() {
    return this.dob;
  }

  public final String getPanNumber() {
    return this.panNumber;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    final KYCInfo _this = this;
    InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
    return (InputFieldMarshaller)(new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Coordinates are written one by one, so a caller can send lat without long or the
        // reverse; each value is passed on without a null check.
        if (_this.getLat().defined) {
          writer.writeDouble("lat", (Double)_this.getLat().value);
        }

        if (_this.getLong_().defined) {
          writer.writeDouble("long", (Double)_this.getLong_().value);
        }

        writer.writeString("firstName", _this.getFirstName());
        writer.writeString("lastName", _this.getLastName());
        writer.writeString("dob", _this.getDob());
        writer.writeString("panNumber", _this.getPanNumber());
      }
    });
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof KYCInfo)) {
      return false;
    } else {
      KYCInfo info = (KYCInfo)other;
      if (!Intrinsics.areEqual(this.lat, info.lat)) {
        return false;
      } else if (!Intrinsics.areEqual(this.long_, info.long_)) {
        return false;
      } else if (!Intrinsics.areEqual(this.firstName, info.firstName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.lastName, info.lastName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.dob, info.dob)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.panNumber, info.panNumber);
      }
    }
  }

  @Override
  public int hashCode() {
    // 31-multiplier fold over all six fields in declaration order, with int overflow wrapping.
    return ((((this.lat.hashCode() * 31 + this.long_.hashCode()) * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.dob.hashCode()) * 31 + this.panNumber.hashCode();
  }

  @Override
  public String toString() {
    return "KYCInfo(lat=" + this.lat + ", long_=" + this.long_ + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", dob=" + this.dob + ", panNumber=" + this.panNumber + ')';
  }
}
