// Stand-in for Firebase's deferred component; a_3 is told (g) once the provider is available.
package dc;

public interface a_2 {
    interface a_3 {
        void g(b_2 provider);
    }
}
