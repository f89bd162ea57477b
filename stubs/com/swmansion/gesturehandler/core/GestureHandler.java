package com.swmansion.gesturehandler.core;

/**
 * Stand-in for the gesture handler base class of an npm React Native library that is not served as
 * a Maven artifact: only the self-typed class that event dispatchers name; it recognises nothing.
 */
public class GestureHandler<T extends GestureHandler<T>> {
}
