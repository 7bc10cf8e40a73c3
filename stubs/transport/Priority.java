// Stand-in for the event transport's event priority.
package transport;

/**
 * Only DEFAULT here; the event transport also has VERY_LOW and HIGHEST.
 */
public enum Priority { DEFAULT }
