package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engagement SDK's flow node style: colours, corner radius and stroke (dp), text
 * size (sp), letter spacing, decorations (BOLD, ITALIC, UNDERLINE, STRIKETHROUGH) and font.
 */
public class NodeStyle {
    public String backgroundColor;
    public Integer cornerRadius;
    public Integer strokeWidth;
    public String strokeColor;
    public Float textSize;
    public String textColor;
    public Float fontSpacing;
    public List<String> textDecoration = new ArrayList<>();
    public boolean customFont;
    public String fontFamily;
}
