/*
 * Holds three read-only fields describing an onboarding result: the selected account, the
 * onboarding status and the linked account status. equals, hashCode and toString all cover the
 * same three fields, so objects that are equal also hash alike.
 */
package o;

import com.app.dream11.payment.dmock.UpiPluginOnboardingStatus;
import com.alralin.commons.upi.UserAccountStatus;
import kotlin.jvm.internal.Intrinsics;

public final class UpiPluginOnboardingResponse {
  private UpiAccount selectedAccount;

  private UpiPluginOnboardingStatus onboardingStatus;

  private UserAccountStatus linkedStatus;

  public final UpiAccount getSelectedAccount() {
    return selectedAccount;
  }

  public final UpiPluginOnboardingStatus getOnboardingStatus() {
    return onboardingStatus;
  }

  public final UserAccountStatus getLinkedStatus() {
    return linkedStatus;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UpiPluginOnboardingResponse)) {
      return false;
    }
    UpiPluginOnboardingResponse first = (UpiPluginOnboardingResponse) o;
    // Null-safe: two null accounts match, and non-null accounts are compared with equals.
    if (!Intrinsics.areEqual(selectedAccount, first.selectedAccount)) {
      return false;
    }
    // Both statuses are compared by reference, not with equals.
    if (onboardingStatus != first.onboardingStatus) {
      return false;
    }
    if (linkedStatus != first.linkedStatus) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null field hashes as 0. Field hashes 1, 2 and 3 combine to
    // (1*31 + 2)*31 + 3 = 1026.
    return (java.util.Objects.hashCode(selectedAccount) * 31 + java.util.Objects.hashCode(onboardingStatus)) * 31 + java.util.Objects.hashCode(linkedStatus);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("UpiPluginOnboardingResponse");
    // With every field unset this prints "UpiPluginOnboardingResponse(selectedAccount=null,
    // onboardingStatus=null, linkedStatus=null)".
    sb.append("(selectedAccount=" + selectedAccount + ", onboardingStatus=" + onboardingStatus + ", linkedStatus=" + linkedStatus + ")");
    return sb.toString();
  }
}
