// Stand-in for the event transport's schedule callback: a(null) once the event is stored, a(error) if not.
package o5;

public interface h_2 {
    void a(Exception error);
}
