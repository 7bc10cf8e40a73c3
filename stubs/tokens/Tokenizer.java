// Stand-in for a library tokenizer: cuts the input into token spans.
package tokens;

import auth.TokenList;

public interface Tokenizer {
    TokenList tokenize(CharSequence input);
}
