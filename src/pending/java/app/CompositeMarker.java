package app;

import o.TensorInfo$OnnxTensorType;

/**
 * Groups both parent interfaces under one type and declares no members of its own.
 */
public abstract interface CompositeMarker
  extends TensorInfo$OnnxTensorType, BaseMarker
{}
