package internal;

/** A carousel's indicator and auto-scroll settings (sizes and margins in dp, interval in ms). */
public class CarouselConfig {
    public int selectedIndex;
    public boolean showIndicators = true;
    public int indicatorTopMargin;
    public int indicatorBottomMargin;
    public int indicatorSpacing;
    public int activeIndicatorSize;
    public int inactiveIndicatorSize;
    public String activeIndicatorColor;
    public String inactiveIndicatorColor;
    public boolean autoScroll;
    public long autoScrollInterval;
}
