// Stand-in for the barcode library's width/height pair (size bounds of a symbol lookup).
package barcode;

public final class Dimension {
    public final int width;
    public final int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
