/*
 * Single-method contract that DefaultScheduler implements by queuing work on an executor.
 */
package transport.backend;

import o5.h_2;

import r5.i_2;

public interface Scheduler {
    void schedule(i_2 transportContext, r5.f_2 event, h_2 callback);
}
