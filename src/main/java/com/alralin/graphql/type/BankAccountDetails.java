/*
 * Carries fifteen required string values as a GraphQL input object, so that a request can send
 * them as one argument. The constructor rejects null for each value, and the getters expose them
 * unchanged. marshaller writes all fifteen to an InputFieldWriter under fixed names. equals,
 * hashCode and toString each cover every field, and toString prints the values exactly as given.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * Input type for bank account details
 */
public final class BankAccountDetails implements InputType {
  private final String vpa;

  private final String accountRefId;

  private final String ifsc;

  private final String bankName;

  private final String bankCode;

  private final String accountType;

  private final String deviceFingerPrint;

  private final String customerMobileNumber;

  private final String bankAccountUniqueId;

  private final String maskedAccountNumber;

  /**
   * Kept as a string like every other field, so it is sent as text rather than as a number.
   */
  private final String mpinLength;

  private final String mpinSet;

  /**
   * Also a string: the value is passed through exactly as the caller supplied it, with no parsing.
   */
  private final String isPrimary;

  private final String otpLength;

  private final String atmPinLength;

  /**
   * All fifteen parameters are positional Strings of the same type, so swapping two of them at a
   * call site still compiles and only shows up in the data that is sent.
   */
  public BankAccountDetails(String vpa, String accountRefId, String ifsc, String bankName,
      String bankCode, String accountType, String deviceFingerPrint, String customerMobileNumber,
      String bankAccountUniqueId, String maskedAccountNumber, String mpinLength, String mpinSet,
      String isPrimary, String otpLength, String atmPinLength) {
    // Each check throws on the first null argument and names it, so no field is ever null after
    // construction.
    Intrinsics.checkNotNullParameter(vpa, "vpa");
    Intrinsics.checkNotNullParameter(accountRefId, "accountRefId");
    Intrinsics.checkNotNullParameter(ifsc, "ifsc");
    Intrinsics.checkNotNullParameter(bankName, "bankName");
    Intrinsics.checkNotNullParameter(bankCode, "bankCode");
    Intrinsics.checkNotNullParameter(accountType, "accountType");
    Intrinsics.checkNotNullParameter(deviceFingerPrint, "deviceFingerPrint");
    Intrinsics.checkNotNullParameter(customerMobileNumber, "customerMobileNumber");
    Intrinsics.checkNotNullParameter(bankAccountUniqueId, "bankAccountUniqueId");
    Intrinsics.checkNotNullParameter(maskedAccountNumber, "maskedAccountNumber");
    Intrinsics.checkNotNullParameter(mpinLength, "mpinLength");
    Intrinsics.checkNotNullParameter(mpinSet, "mpinSet");
    Intrinsics.checkNotNullParameter(isPrimary, "isPrimary");
    Intrinsics.checkNotNullParameter(otpLength, "otpLength");
    Intrinsics.checkNotNullParameter(atmPinLength, "atmPinLength");
    this.vpa = vpa;
    this.accountRefId = accountRefId;
    this.ifsc = ifsc;
    this.bankName = bankName;
    this.bankCode = bankCode;
    this.accountType = accountType;
    this.deviceFingerPrint = deviceFingerPrint;
    this.customerMobileNumber = customerMobileNumber;
    this.bankAccountUniqueId = bankAccountUniqueId;
    this.maskedAccountNumber = maskedAccountNumber;
    this.mpinLength = mpinLength;
    this.mpinSet = mpinSet;
    this.isPrimary = isPrimary;
    this.otpLength = otpLength;
    this.atmPinLength = atmPinLength;
  }

  public final String getVpa() {
    return this.vpa;
  }

  public final String getAccountRefId() {
    return this.accountRefId;
  }

  public final String getIfsc() {
    return this.ifsc;
  }

  public final String getBankName() {
    return this.bankName;
  }

  public final String getBankCode() {
    return this.bankCode;
  }

  public final String getAccountType() {
    return this.accountType;
  }

  public final String getDeviceFingerPrint() {
    return this.deviceFingerPrint;
  }

  public final String getCustomerMobileNumber() {
    return this.customerMobileNumber;
  }

  public final String getBankAccountUniqueId() {
    return this.bankAccountUniqueId;
  }

  public final String getMaskedAccountNumber() {
    return this.maskedAccountNumber;
  }

  public final String getMpinLength() {
    return this.mpinLength;
  }

  public final String getMpinSet() {
    return this.mpinSet;
  }

  /**
   * Despite the is prefix, this returns the stored String, not a boolean.
   */
  public final String isPrimary() {
    return this.isPrimary;
  }

  public final String getOtpLength() {
    return this.otpLength;
  }

  public final String getAtmPinLength() {
    return this.atmPinLength;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The literal names written here are the GraphQL input field names. Renaming a Java field
        // does not change them, but editing one of these strings changes what the server receives.
        // Every value goes through writeString, the length and flag fields included.
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        writer.writeString("vpa", vpa);
        writer.writeString("accountRefId", accountRefId);
        writer.writeString("ifsc", ifsc);
        writer.writeString("bankName", bankName);
        writer.writeString("bankCode", bankCode);
        writer.writeString("accountType", accountType);
        writer.writeString("deviceFingerPrint", deviceFingerPrint);
        writer.writeString("customerMobileNumber", customerMobileNumber);
        writer.writeString("bankAccountUniqueId", bankAccountUniqueId);
        writer.writeString("maskedAccountNumber", maskedAccountNumber);
        writer.writeString("mpinLength", mpinLength);
        writer.writeString("mpinSet", mpinSet);
        writer.writeString("isPrimary", isPrimary);
        writer.writeString("otpLength", otpLength);
        writer.writeString("atmPinLength", atmPinLength);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof BankAccountDetails) {
      BankAccountDetails that = (BankAccountDetails) o;
      // Stops at the first differing field. Because every field is non-null by construction,
      // calling equals on this object's fields cannot throw.
      return this.vpa.equals(that.vpa)
       && this.accountRefId.equals(that.accountRefId)
       && this.ifsc.equals(that.ifsc)
       && this.bankName.equals(that.bankName)
       && this.bankCode.equals(that.bankCode)
       && this.accountType.equals(that.accountType)
       && this.deviceFingerPrint.equals(that.deviceFingerPrint)
       && this.customerMobileNumber.equals(that.customerMobileNumber)
       && this.bankAccountUniqueId.equals(that.bankAccountUniqueId)
       && this.maskedAccountNumber.equals(that.maskedAccountNumber)
       && this.mpinLength.equals(that.mpinLength)
       && this.mpinSet.equals(that.mpinSet)
       && this.isPrimary.equals(that.isPrimary)
       && this.otpLength.equals(that.otpLength)
       && this.atmPinLength.equals(that.atmPinLength);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the field hashes with multiplier 31 in constructor order; for two fields a and b the
    // result would be a.hashCode() * 31 + b.hashCode(). int overflow wraps, which does not affect
    // correctness.
    return (((((((((((((vpa.hashCode() * 31 + accountRefId.hashCode()) * 31 + ifsc.hashCode()) * 31
        + bankName.hashCode()) * 31 + bankCode.hashCode()) * 31 + accountType.hashCode()) * 31
        + deviceFingerPrint.hashCode()) * 31 + customerMobileNumber.hashCode()) * 31
        + bankAccountUniqueId.hashCode()) * 31 + maskedAccountNumber.hashCode()) * 31 + mpinLength.hashCode())
        * 31 + mpinSet.hashCode()) * 31 + isPrimary.hashCode()) * 31 + otpLength.hashCode()) * 31
        + atmPinLength.hashCode();
  }

  @Override
  public String toString() {
    // Prints every field with its full value, in constructor order.
    return "BankAccountDetails("
      + "vpa=" + vpa + ", "
      + "accountRefId=" + accountRefId + ", "
      + "ifsc=" + ifsc + ", "
      + "bankName=" + bankName + ", "
      + "bankCode=" + bankCode + ", "
      + "accountType=" + accountType + ", "
      + "deviceFingerPrint=" + deviceFingerPrint + ", "
      + "customerMobileNumber=" + customerMobileNumber + ", "
      + "bankAccountUniqueId=" + bankAccountUniqueId + ", "
      + "maskedAccountNumber=" + maskedAccountNumber + ", "
      + "mpinLength=" + mpinLength + ", "
      + "mpinSet=" + mpinSet + ", "
      + "isPrimary=" + isPrimary + ", "
      + "otpLength=" + otpLength + ", "
      + "atmPinLength=" + atmPinLength
      + ")";
  }
}
