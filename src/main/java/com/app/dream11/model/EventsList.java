package com.app.dream11.model;

/**
 * The events of a DH payload; nothing reads its fields.
 */
public class EventsList {
}
