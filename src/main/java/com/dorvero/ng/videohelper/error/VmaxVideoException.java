package com.dorvero.ng.videohelper.error;

/**
 * Class contains custom exceptions for Vmax video
 */
public final class VmaxVideoException extends RuntimeException
{
    /**
     * Unchecked, so throwing methods need not declare it and callers are not forced to catch it.
     */
    public VmaxVideoException()
    {

    }

    public VmaxVideoException(String message)
    {
        super(message);
    }
}
