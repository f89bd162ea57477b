package o;

/** Stand-in for the engagement SDK's flow grid: its column count and the spacing between cells (dp). */
public class GridSpec {
    public int columns;
    public int horizontalSpacing;
    public int verticalSpacing;
}
