/*
 * Wraps a BouncyCastle ECPoint. Each operation returns a new Point and leaves both operands as
 * they were.
 */
package ec;

import org.bouncycastle.math.ec.ECPoint;

/**
 * An elliptic-curve point; the arithmetic is BouncyCastle's.
 */
public class Point {

    private final ECPoint point;

    public Point(ECPoint point) {
        this.point = point;
    }

    public Point normalize() {
        return new Point(point.normalize());
    }

    public Point add(Point other) {
        // other must not be null, because its point field is read directly.
        return new Point(point.add(other.point));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Point && point.equals(((Point) other).point);
    }

    @Override
    public int hashCode() {
        return point.hashCode();
    }
}
