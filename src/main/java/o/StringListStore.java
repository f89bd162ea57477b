/*
 * Declares a store of string lists with a readiness check, bulk add and a string-to-string map
 * view.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

public interface StringListStore {
  boolean isReady();

  boolean addItems(ArrayList<java.lang.String> items);

  ArrayList<java.lang.String> getItems();

  HashMap<java.lang.String, java.lang.String> getMap();
}
