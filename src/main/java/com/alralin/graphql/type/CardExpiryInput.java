/*
 * Wraps a card expiry as two required strings, year and month. marshaller sends them as a GraphQL
 * input object, and equals, hashCode and toString cover both fields.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * card expiry month and year
 */
public final class CardExpiryInput implements InputType {
  private final String year;

  private final String month;

  /**
   * Only null is rejected; there is no range or format check, so the values are kept exactly as
   * given.
   */
  public CardExpiryInput(String year, String month) {
    Intrinsics.checkNotNullParameter(year, "year");
    Intrinsics.checkNotNullParameter(month, "month");
    this.year = year;
    this.month = month;
  }

  public final String getYear() {
    return this.year;
  }

  public final String getMonth() {
    return this.month;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // Field names are literal and written year first; they must match the server's input type.
        writer.writeString("year", year);
        writer.writeString("month", month);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof CardExpiryInput) {
      CardExpiryInput that = (CardExpiryInput) o;
      return this.year.equals(that.year)
       && this.month.equals(that.month);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, year "1" (hash 49) and month "2" (hash 50) give 49 * 31 + 50 = 1569.
    return year.hashCode() * 31 + month.hashCode();
  }

  @Override
  public String toString() {
    return "CardExpiryInput("
      + "year=" + year + ", "
      + "month=" + month
      + ")";
  }
}
