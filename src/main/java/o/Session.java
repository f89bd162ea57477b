/*
 * Describes a connection session: id, headers, request, response, connection state and path.
 */
package o;

import java.util.Map;

public interface Session {
  String getId();
  Map<String, String> getHeaders();
  void setHeader(String name, String value);
  Request getRequest();
  Response getResponse();
  boolean isConnected();
  void setPath(String path);
}
