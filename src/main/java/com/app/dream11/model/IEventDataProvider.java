package com.app.dream11.model;

/**
 * The app's event data as handed to requests and services.
 */
public interface IEventDataProvider {
}
