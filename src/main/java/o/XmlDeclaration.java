/*
 * Declaration node that writes itself as <?name attributes?>, or with ! markers in place of ? when
 * bogus is set. The name is stored in the inherited valueOf field, and its attributes are written
 * after it, each preceded by a space.
 */
package o;

import java.io.IOException;

import org.jsoup.helper.Validate;
import org.jsoup.nodes.Document;

public class XmlDeclaration extends setVisibleRemovingFragment {
   private final boolean bogus;

   public XmlDeclaration(String name, boolean bogus) {
      Validate.notNull(name);
      this.valueOf = name;
      this.bogus = bogus;
   }

   public String getWholeDeclaration() {
      return this.values();
   }

   private void outputAttributes(Appendable accum, Document.OutputSettings settings) throws IOException {
      for(reportBackStackChanged attribute : this.MapInfo()) {
         // Skips any attribute whose Instrument() value equals this node's "#declaration", so that
         // entry is never printed as an attribute.
         if(!attribute.Instrument().equals(this.Instrument())) {
            accum.append(' ');
            attribute.valueOf(accum, settings);
         }
      }

   }

   void Instrument(Appendable accum, int depth, Document.OutputSettings settings) throws IOException {
      String marker;
      if(this.bogus) {
         marker = "!";
      } else {
         marker = "?";
      }

      // The same marker opens and closes the tag, so a name of xml gives <?xml ...?>, or <!xml
      // ...!> when bogus.
      accum.append("<").append(marker).append(this.values());
      this.outputAttributes(accum, settings);
      accum.append(marker).append(">");
   }

   public String toString() {
      return this.ah$a();
   }

   /**
    * Writes nothing, because Instrument already emits the whole tag, closing marker included.
    */
   void CampaignStorageManager$storage$2(Appendable accum, int depth, Document.OutputSettings settings) {
   }

   public String Instrument() {
      return "#declaration";
   }
}
