/*
 * Holds one output's settings with final fields: a name, a shape list, an integer data type, a
 * post-processing setting, a table name with its create-table query, and a flag for post-inference
 * queries. equals, hashCode and toString give it value semantics, and all three cover the same
 * seven fields in declaration order.
 */
package common;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Output {
  private final String name;

  /**
   * Stored and returned as the caller's own list, not a copy, so changing its contents later
   * changes equals and hashCode; keep it unchanged while an Output sits in a hash-based
   * collection.
   */
  private final ArrayList<Integer> shape;

  private final int dataType;

  private final PostProcessing postProcessing;

  private final String tableName;

  private final String createTableQuery;

  private final boolean runPostInferenceQueries;

  /**
   * Each reference argument is null-checked; dataType and runPostInferenceQueries are primitives
   * and need no check.
   */
  public Output(String name, ArrayList<Integer> shape, int dataType, PostProcessing postProcessing, String tableName, String createTableQuery, boolean runPostInferenceQueries) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(shape, "shape");
    Intrinsics.checkNotNullParameter(postProcessing, "postProcessing");
    Intrinsics.checkNotNullParameter(tableName, "tableName");
    Intrinsics.checkNotNullParameter(createTableQuery, "createTableQuery");
    this.name = name;
    this.shape = shape;
    this.dataType = dataType;
    this.postProcessing = postProcessing;
    this.tableName = tableName;
    this.createTableQuery = createTableQuery;
    this.runPostInferenceQueries = runPostInferenceQueries;
  }

  public final String getName() {
    return this.name;
  }

  public final ArrayList<Integer> getShape() {
    return this.shape;
  }

  public final int getDataType() {
    return this.dataType;
  }

  public final PostProcessing getPostProcessing() {
    return this.postProcessing;
  }

  public final String getTableName() {
    return this.tableName;
  }

  public final String getCreateTableQuery() {
    return this.createTableQuery;
  }

  public final boolean isRunPostInferenceQueries() {
    return this.runPostInferenceQueries;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (!(obj instanceof Output))
      return false; 
    Output other = (Output) obj;
    // areEqual is a null-safe equals, so shape is compared element by element through
    // ArrayList.equals.
    if (!Intrinsics.areEqual(this.name, other.name))
      return false; 
    if (!Intrinsics.areEqual(this.shape, other.shape))
      return false; 
    if (this.dataType != other.dataType)
      return false; 
    if (!Intrinsics.areEqual(this.postProcessing, other.postProcessing))
      return false; 
    if (!Intrinsics.areEqual(this.tableName, other.tableName))
      return false; 
    if (!Intrinsics.areEqual(this.createTableQuery, other.createTableQuery))
      return false; 
    // Reached only when the first six fields match, so the flag alone decides the result.
    return (this.runPostInferenceQueries != other.runPostInferenceQueries) ? false : true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold over the fields in declaration order; int arithmetic wraps on
    // overflow, which still yields a usable hash.
    int i = (((((this.name.hashCode() * 31 + this.shape.hashCode()) * 31 + this.dataType) * 31 + this.postProcessing.hashCode()) * 31 + this.tableName.hashCode()) * 31 + this.createTableQuery.hashCode()) * 31;
    // The flag adds 1 or 0, so two outputs that differ only in it have hashes exactly 1 apart, for
    // example 31 versus 32 when the fold above gives 31.
    return i + (this.runPostInferenceQueries ? 1 : 0);
  }

  @Override
  public String toString() {
    String name = this.name;
    ArrayList<Integer> shape = this.shape;
    int dataType = this.dataType;
    PostProcessing postProcessing = this.postProcessing;
    String tableName = this.tableName;
    String createTableQuery = this.createTableQuery;
    boolean runPostInferenceQueries = this.runPostInferenceQueries;
    // The text lists fields in the same order that equals and hashCode use.
    return "Output(name=" + name + ", shape=" + shape + ", dataType=" + dataType + ", postProcessing=" + postProcessing + ", tableName=" + tableName + ", createTableQuery=" + createTableQuery + ", runPostInferenceQueries=" + runPostInferenceQueries + ")";
  }
}
