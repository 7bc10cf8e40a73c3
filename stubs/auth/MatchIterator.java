// Stand-in for a splitter's iterator: the tokens of the input that the pattern matches, in order.
package auth;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import splitter.Matcher;

public class MatchIterator implements Iterator<CharSequence> {
    private final Iterator<CharSequence> matches;

    public MatchIterator(Matcher pattern, CharSequence input, TokenList tokens) {
        List<CharSequence> found = new ArrayList<>();
        for (int[] span : tokens) {
            CharSequence token = input.subSequence(span[0], span[1]);
            if (pattern.matches(token)) {
                found.add(token);
            }
        }
        matches = found.iterator();
    }

    @Override
    public boolean hasNext() {
        return matches.hasNext();
    }

    @Override
    public CharSequence next() {
        return matches.next();
    }
}
