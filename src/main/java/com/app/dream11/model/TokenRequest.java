package com.app.dream11.model;

/**
 * The body of a token refresh request.
 */
public class TokenRequest {
}
