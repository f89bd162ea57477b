/*
 * Reads one gradient-fill shape from a Lottie JSON object key by key into local values, then
 * builds a GradientFillShape from them. selectName returns the index of the matched key in NAMES
 * or KEYFRAME_NAMES, so each case number stands for that key, and unmatched keys go to the default
 * branch. Keys may come in any order, and absent ones leave their defaults.
 */
package o;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

class GradientFillParser {
   private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");
   private static final JsonReader.Options KEYFRAME_NAMES = JsonReader.Options.of("p", "k");

   static GradientFillShape parse(JsonReader reader, AnimationComposition composition) throws IOException {
       String name = null;
       GradientType gradientType = null;
       AnimatableGradientColors color = null;
       AnimatableIntValue opacity = null;
       AnimatablePoint startPoint = null;
       AnimatablePoint endPoint = null;
       Path.FillType fillType = Path.FillType.WINDING;
       boolean hidden = false;

      while(reader.values()) {
         switch(reader.selectName(NAMES)) {
         case 0:
            name = reader.NodeInfo();
            break;
         case 1:
            reader.invoke();

            // Gradient colors: point count followed by the keyframes
            int points = -1;
            while(reader.values()) {
                switch(reader.selectName(KEYFRAME_NAMES)) {
                    case 0:
                        points = reader.ah$a();
                        break;
                    case 1:
                        color = AnimatableValueReader.parseGradientColor(reader, composition, points);
                        break;
                    default:
                        reader.BuildConfig();
                        reader.getInfo();
                }
            }

            reader.Instrument();
            break;
         case 2:
            opacity = AnimatableValueReader.parseInteger(reader, composition);
            break;
         case 3:
             // Only the value 1 selects LINEAR and any other number gives RADIAL; if "t" is absent
             // the type stays null.
             gradientType = reader.ah$a() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
            break;
         case 4:
            startPoint = AnimatableValueReader.parsePoint(reader, composition);
            break;
         case 5:
            endPoint = AnimatableValueReader.parsePoint(reader, composition);
            break;
         case 6:
             // The value 1 keeps WINDING and any other number gives EVEN_ODD; without "r" the
             // WINDING default set above applies.
             fillType = reader.ah$a() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
            break;
         case 7:
            hidden = reader.InstrumentAction();
            break;
         default:
            reader.BuildConfig();
            reader.getInfo();
         }
      }

       // Opacity defaults to 100 when absent
       if (opacity == null) {
         opacity = new AnimatableIntValue(Collections.singletonList(new AnimationKeyframe<>(Integer.valueOf(100))));
      }

      // Name, type, colors and both points are passed as null when their keys were absent.
      return new GradientFillShape(name, gradientType, fillType, color, opacity, startPoint, endPoint, hidden);
   }
}
