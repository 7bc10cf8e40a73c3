package app.core;

/**
 * One media sample, handed along by identity between outputs and listeners.
 */
public class Sample {
}
