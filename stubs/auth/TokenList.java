// Stand-in for a tokenizer's result: the [start, end) spans of the tokens found in the input.
package auth;

import java.util.ArrayList;

public class TokenList extends ArrayList<int[]> {
}
