/*
 * Marker interface joining TensorInfo.OnnxTensorType and BaseMarker, with no members of its own.
 */
package app;

import o.BaseMarker;
import o.TensorInfo;

public abstract interface CompositeMarker
  extends TensorInfo.OnnxTensorType, BaseMarker
{}
