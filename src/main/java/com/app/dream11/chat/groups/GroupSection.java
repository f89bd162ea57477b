/*
 * Holds one titled section of group bottom-sheet items, keyed by an integer section type. Equality
 * and hashing look only at that type, so sets, maps and list comparisons treat sections with the
 * same type as one section, whatever their title or items.
 */
package com.app.dream11.chat.groups;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;


public final class GroupSection {
  private final ArrayList<GroupBottomSheetItemVM> list;
  private final int sectionType;
  private final String title;

  public GroupSection(int sectionType, String title, ArrayList<GroupBottomSheetItemVM> list) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(list, "list");
    this.sectionType = sectionType;
    this.title = title;
    // The list is kept by reference, so changes made through getList or by the caller change this
    // section.
    this.list = list;
  }

  public final ArrayList<GroupBottomSheetItemVM> getList() {
    return list;
  }

  public final int getSectionType() {
    return sectionType;
  }

  public final String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object obj) {
    // For example, GroupSection(1, "A", x) equals GroupSection(1, "B", y), while sections of types
    // 1 and 2 are never equal.
    return (obj instanceof GroupSection) && ((GroupSection) obj).sectionType == sectionType;
  }

  @Override
  public int hashCode() {
    return sectionType;
  }
}
