package internal;

import java.util.ArrayList;
import java.util.List;

/** A carousel flow node: its pages, its height (-1 when not set) and its indicator configuration. */
public class CarouselSettings {
    public List<Object> items = new ArrayList<>();
    public int height = -1;
    public CarouselConfig config = new CarouselConfig();
}
