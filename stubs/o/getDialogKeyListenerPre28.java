/*
 * Stands in for react-native-svg's path-data parser (react-native-svg's Android code is not served):
 * reads an SVG path string (M, L, H, V, C, S, Q, T, A, Z, absolute and relative) into an android
 * Path whose coordinates are multiplied by scale, and keeps the parsed steps, unscaled, in segments.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.horcrux.svg.ElementType;

import java.util.ArrayList;

public final class getDialogKeyListenerPre28 {
    public static float scale = 1f;
    public static ArrayList<ElementNode> segments = new ArrayList<>();

    private static String data;
    private static int pos;
    private static Path path;
    private static double penX, penY, startX, startY, ctrlX, ctrlY;

    private getDialogKeyListenerPre28() {
    }

    public static synchronized Path parsePath(String d) {
        path = new Path();
        segments = new ArrayList<>();
        data = d == null ? "" : d;
        pos = 0;
        penX = penY = startX = startY = ctrlX = ctrlY = 0;
        char command = 0;
        char previous = 0;
        while (true) {
            skipSeparators();
            if (pos >= data.length()) {
                break;
            }
            char c = data.charAt(pos);
            if (Character.isLetter(c)) {
                command = c;
                pos++;
            } else if (command == 0 || command == 'Z' || command == 'z') {
                throw new IllegalArgumentException("Unexpected number at " + pos + " in path: " + data);
            } else if (command == 'M') {
                command = 'L';
            } else if (command == 'm') {
                command = 'l';
            }
            step(command, previous);
            previous = command;
        }
        return path;
    }

    private static void step(char command, char previous) {
        boolean relative = Character.isLowerCase(command);
        double baseX = relative ? penX : 0;
        double baseY = relative ? penY : 0;
        switch (Character.toUpperCase(command)) {
            case 'M': {
                penX = baseX + number();
                penY = baseY + number();
                startX = penX;
                startY = penY;
                path.moveTo(scaled(penX), scaled(penY));
                add(ElementType.MOVE, penX, penY);
                break;
            }
            case 'L':
                lineTo(baseX + number(), baseY + number());
                break;
            case 'H':
                lineTo(baseX + number(), penY);
                break;
            case 'V':
                lineTo(penX, baseY + number());
                break;
            case 'C': {
                double x1 = baseX + number(), y1 = baseY + number();
                double x2 = baseX + number(), y2 = baseY + number();
                cubicTo(x1, y1, x2, y2, baseX + number(), baseY + number());
                break;
            }
            case 'S': {
                boolean follows = "CcSs".indexOf(previous) >= 0;
                double x1 = follows ? 2 * penX - ctrlX : penX, y1 = follows ? 2 * penY - ctrlY : penY;
                double x2 = baseX + number(), y2 = baseY + number();
                cubicTo(x1, y1, x2, y2, baseX + number(), baseY + number());
                break;
            }
            case 'Q': {
                double x1 = baseX + number(), y1 = baseY + number();
                quadTo(x1, y1, baseX + number(), baseY + number());
                break;
            }
            case 'T': {
                boolean follows = "QqTt".indexOf(previous) >= 0;
                double x1 = follows ? 2 * penX - ctrlX : penX, y1 = follows ? 2 * penY - ctrlY : penY;
                quadTo(x1, y1, baseX + number(), baseY + number());
                break;
            }
            case 'A': {
                double rx = Math.abs(number()), ry = Math.abs(number()), rotation = number();
                boolean largeArc = flag(), sweep = flag();
                arcTo(rx, ry, rotation, largeArc, sweep, baseX + number(), baseY + number());
                break;
            }
            case 'Z':
                path.close();
                penX = startX;
                penY = startY;
                add(ElementType.CLOSE, penX, penY);
                break;
            default:
                throw new IllegalArgumentException("Unknown command '" + command + "' in path: " + data);
        }
    }

    private static void lineTo(double x, double y) {
        penX = x;
        penY = y;
        path.lineTo(scaled(x), scaled(y));
        add(ElementType.LINE, x, y);
    }

    private static void cubicTo(double x1, double y1, double x2, double y2, double x, double y) {
        path.cubicTo(scaled(x1), scaled(y1), scaled(x2), scaled(y2), scaled(x), scaled(y));
        add(ElementType.CUBIC, x1, y1, x2, y2, x, y);
        ctrlX = x2;
        ctrlY = y2;
        penX = x;
        penY = y;
    }

    private static void quadTo(double x1, double y1, double x, double y) {
        path.quadTo(scaled(x1), scaled(y1), scaled(x), scaled(y));
        add(ElementType.QUAD, x1, y1, x, y);
        ctrlX = x1;
        ctrlY = y1;
        penX = x;
        penY = y;
    }

    /** An elliptic arc by its end point (SVG's endpoint form), drawn over its centre form. */
    private static void arcTo(double rx, double ry, double rotation, boolean largeArc, boolean sweep, double x, double y) {
        if (rx == 0 || ry == 0 || (x == penX && y == penY)) {
            lineTo(x, y);
            return;
        }
        double phi = Math.toRadians(rotation), cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (penX - x) / 2, dy = (penY - y) / 2;
        double x1 = cos * dx + sin * dy, y1 = -sin * dx + cos * dy;
        double lambda = (x1 * x1) / (rx * rx) + (y1 * y1) / (ry * ry);
        if (lambda > 1) {
            rx *= Math.sqrt(lambda);
            ry *= Math.sqrt(lambda);
        }
        double num = rx * rx * ry * ry - rx * rx * y1 * y1 - ry * ry * x1 * x1;
        double factor = Math.sqrt(Math.max(0, num / (rx * rx * y1 * y1 + ry * ry * x1 * x1)));
        if (largeArc == sweep) {
            factor = -factor;
        }
        double cx1 = factor * rx * y1 / ry, cy1 = -factor * ry * x1 / rx;
        double cx = cos * cx1 - sin * cy1 + (penX + x) / 2, cy = sin * cx1 + cos * cy1 + (penY + y) / 2;
        double start = Math.atan2((y1 - cy1) / ry, (x1 - cx1) / rx);
        double end = Math.atan2((-y1 - cy1) / ry, (-x1 - cx1) / rx);
        double extent = end - start;
        if (sweep && extent < 0) {
            extent += 2 * Math.PI;
        } else if (!sweep && extent > 0) {
            extent -= 2 * Math.PI;
        }
        Path arc = new Path();
        arc.moveTo(scaled(penX), scaled(penY));
        RectF oval = new RectF(scaled(cx - rx), scaled(cy - ry), scaled(cx + rx), scaled(cy + ry));
        Matrix unrotate = new Matrix();
        unrotate.setRotate((float) -rotation, scaled(cx), scaled(cy));
        arc.transform(unrotate);
        arc.arcTo(oval, (float) Math.toDegrees(start), (float) Math.toDegrees(extent));
        Matrix rotate = new Matrix();
        rotate.setRotate((float) rotation, scaled(cx), scaled(cy));
        arc.transform(rotate);
        path.addPath(arc);
        path.setLastPoint(scaled(x), scaled(y));
        penX = x;
        penY = y;
        add(ElementType.LINE, x, y);
    }

    private static void add(ElementType type, double... coordinates) {
        ElementChild[] points = new ElementChild[coordinates.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = new ElementChild(coordinates[2 * i], coordinates[2 * i + 1]);
        }
        segments.add(new ElementNode(type, points));
    }

    private static float scaled(double value) {
        return (float) (value * scale);
    }

    private static void skipSeparators() {
        while (pos < data.length() && (Character.isWhitespace(data.charAt(pos)) || data.charAt(pos) == ',')) {
            pos++;
        }
    }

    private static boolean flag() {
        skipSeparators();
        if (pos >= data.length() || (data.charAt(pos) != '0' && data.charAt(pos) != '1')) {
            throw new IllegalArgumentException("Expected an arc flag at " + pos + " in path: " + data);
        }
        return data.charAt(pos++) == '1';
    }

    private static double number() {
        skipSeparators();
        int begin = pos;
        if (pos < data.length() && (data.charAt(pos) == '-' || data.charAt(pos) == '+')) {
            pos++;
        }
        boolean dot = false;
        while (pos < data.length()) {
            char c = data.charAt(pos);
            if (Character.isDigit(c)) {
                pos++;
            } else if (c == '.' && !dot) {
                dot = true;
                pos++;
            } else if ((c == 'e' || c == 'E') && pos > begin) {
                pos++;
                if (pos < data.length() && (data.charAt(pos) == '-' || data.charAt(pos) == '+')) {
                    pos++;
                }
            } else {
                break;
            }
        }
        if (pos == begin) {
            throw new IllegalArgumentException("Expected a number at " + pos + " in path: " + data);
        }
        return Double.parseDouble(data.substring(begin, pos));
    }
}
