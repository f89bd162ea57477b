/*
 * Lets an object take an Attachment and return an Attachable result.
 */
package common;

public interface Attachable
{
    Attachable attach(Attachment attachment);
}
