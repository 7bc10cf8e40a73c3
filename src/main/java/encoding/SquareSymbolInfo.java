package encoding;

/**
 * Symbol info whose blocks up to index 8 hold 156 data codewords and later ones 155.
 */
public final class SquareSymbolInfo extends SymbolInfo {

    public SquareSymbolInfo() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int getBlockDataLength(int blockIndex) {
        // Blocks 0 through 8 hold 156 data codewords and blocks 9 onward hold 155, so ten blocks
        // give 9*156 + 155 = 1559.
        return blockIndex <= 8 ? 156 : 155;
    }

    @Override
    public int getBlockCount() {
        return 10;
    }
}
