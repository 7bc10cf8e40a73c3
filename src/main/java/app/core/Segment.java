package app.core;

/**
 * A pending piece of a chained output; ChainedTrackOutput only holds a reference to one.
 */
public final class Segment {
}
