/*
 * Extends ReadConfig with a getter and a config-returning setter for the maximum number of
 * messages per read.
 */
package app;

public interface MaxMessagesReadConfig extends ReadConfig {

  int maxMessagesPerRead();

  MaxMessagesReadConfig maxMessagesPerRead(int maxMessagesPerRead);
}
