// Stand-in for the event transport's work scheduler: a(context, attempt) asks for an upload of the context's events.
package v5;

public interface n_2 {
    void a(r5.i_2 context, int attempt);
}
