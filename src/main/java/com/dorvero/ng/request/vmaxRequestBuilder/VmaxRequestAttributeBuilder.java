/*
 * Keeps a list of VmaxRequestAttribute entries, each with a key, a value and a required flag. It
 * reports whether every required entry has a value and looks up values by key. The list starts
 * empty, and subclasses may swap it through the protected setter.
 */
package com.dorvero.ng.request.vmaxRequestBuilder;

import com.dorvero.ng.utilities.VmaxLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public class VmaxRequestAttributeBuilder {

  private List<VmaxRequestAttribute> allRequestAttributes;

  protected final void setAllRequestAttributes(List<VmaxRequestAttribute> all) {
	Intrinsics.checkNotNullParameter(all, "<set-?>");
    allRequestAttributes = all;
  }

  public VmaxRequestAttributeBuilder() {
    allRequestAttributes = new ArrayList<>();
  }

  /**
   * Stops at the first required entry whose value is null, logs its key and returns false. An
   * empty list returns true.
   */
  public final boolean areMandatoryVmaxRequestAttributesValuesSet() {
    Iterator requestAttributeIterator = allRequestAttributes.iterator();

    while(requestAttributeIterator.hasNext()) {
      VmaxRequestAttribute attribute = (VmaxRequestAttribute)requestAttributeIterator.next();
      if (attribute.isRequired() && attribute.value == null) {
        VmaxLogger.Companion.showErrorLog("Value for Key " + attribute.key + " is not provided");
        return false;
      }
    }

    return true;
  }

  /**
   * Returns the live list, the same object getVmaxRequestAttributes returns, not a copy.
   */
  public final List<VmaxRequestAttribute> getAllRequestAttributes() {
    return allRequestAttributes;
  }

  /**
   * A linear scan returns the value of the first entry whose key equals the argument. Null comes
   * back both when no key matches and when the match has no value.
   */
  public final Object getVmaxRequestAttributeValue(String key) {
	Intrinsics.checkNotNullParameter(key, "key");
    Iterator requestAttributeIterator = allRequestAttributes.iterator();

    VmaxRequestAttribute attribute;
    do {
      if (!requestAttributeIterator.hasNext()) {
        return null;
      }

      attribute = (VmaxRequestAttribute)requestAttributeIterator.next();
    } while(!Intrinsics.areEqual((Object)attribute.key, (Object)key));

    return attribute.value;
  }

  public final List<VmaxRequestAttribute> getVmaxRequestAttributes() {
    return allRequestAttributes;
  }
}
