// Stand-in for the media library's sample memory allocator; here only handed to the sample buffer.
package util;

public interface Allocator {
}
