// Stand-in for a library splitter strategy: the matches of a pattern in the input.
package auth;

import java.util.Iterator;

import splitter.Matcher;

public interface Transformer {
    Iterator findMatches(Matcher pattern, CharSequence input);
}
