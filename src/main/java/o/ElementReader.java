/*
 * Receives parsed values keyed by integer element ID: master-element starts, long, double and
 * string values, and byte ranges given as position and size. It also reads sub-elements straight
 * from an ExtractorInput and answers hasElement and getInt queries per ID. The setters may reject
 * values with ParserException.
 */
package o;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public interface ElementReader {
  int getInt(int id);
  
  boolean hasElement(int id);
  
  void readSubElement(int id, int contentSize, ExtractorInput input) throws IOException;
  
  void setDouble(int id, double value) throws ParserException;
  
  void setLong(int id, long value) throws ParserException;
  
  void setRange(int id, long contentPosition, long contentSize) throws ParserException;
  
  void setString(int id, String value) throws ParserException;
  
  void startMaster(int id) throws ParserException;
}
