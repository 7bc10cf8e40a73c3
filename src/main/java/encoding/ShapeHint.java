package encoding;

/**
 * Shape a data-matrix symbol is forced to; same names as zxing's SymbolShapeHint.
 */
public enum ShapeHint {
    FORCE_NONE, FORCE_SQUARE, FORCE_RECTANGLE
}
