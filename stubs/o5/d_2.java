// Stand-in for the event transport's event priority.
package o5;

public enum d_2 { DEFAULT, VERY_LOW, HIGHEST }
