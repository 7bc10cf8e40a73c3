// Stand-in for in-app messaging's dispatcher job.
package fiam;

public interface Job {
}
