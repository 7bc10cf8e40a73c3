package encoding;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * Size and capacity of one data-matrix symbol; the lookup hands on to zxing's symbol table.
 */
public class SymbolInfo {
    /**
     * Only the capacity and the per-block data length are kept. The other constructor values are
     * accepted and dropped.
     */
    public final int dataCapacity;
    private final int rsBlockData;

    public SymbolInfo(boolean rectangular, int dataCapacity, int errorCodewords, int matrixWidth,
            int matrixHeight, int dataRegions, int rsBlockData, int rsBlockError) {
        this.dataCapacity = dataCapacity;
        this.rsBlockData = rsBlockData;
    }

    public int getBlockCount() {
        // Assumes equal blocks: a capacity of 62 with 62 per block gives 1. A zero block length
        // throws ArithmeticException.
        return dataCapacity / rsBlockData;
    }

    public int getBlockDataLength(int blockIndex) {
        return rsBlockData;
    }

    public static SymbolInfo lookup(int dataCodewords, SymbolShapeHint shape, Dimension minSize,
            Dimension maxSize, boolean fail) {
        com.google.zxing.datamatrix.encoder.SymbolInfo s =
                com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(dataCodewords,
                        shape, minSize, maxSize, fail);
        // A width unequal to the height marks the symbol rectangular. A null from zxing passes
        // straight through.
        return s == null ? null : new SymbolInfo(s.getSymbolWidth() != s.getSymbolHeight(),
                s.getDataCapacity(), s.getErrorCodewords(), s.matrixWidth, s.matrixHeight, 0,
                s.getDataLengthForInterleavedBlock(1), s.getErrorLengthForInterleavedBlock(1)) {
            // The lookup's subclass asks zxing for the block count and for each block's length, so
            // blocks of differing length are reported one by one instead of by the division above.
            @Override
            public int getBlockCount() {
                return s.getInterleavedBlockCount();
            }

            @Override
            public int getBlockDataLength(int blockIndex) {
                return s.getDataLengthForInterleavedBlock(blockIndex);
            }
        };
    }
}
