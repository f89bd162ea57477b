package com.app.dream11.model;

/**
 * The server's answer to the timestamp request.
 */
public class ServerTimeResponse {
}
