// Stand-in for Glide's load options passed to a transcoder.
package options;

public class Options {
}
